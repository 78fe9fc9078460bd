/*
 * Runs a feedback form where the user picks a feedback type from the children of llType, types
 * text with a live character counter, and attaches photos from the camera or the album. Each photo
 * is uploaded on its own; a successful upload appends the returned thumbnail URL to mPicList and
 * inserts a matching ImageView into llPic just before its last child. Tapping a thumbnail opens
 * BigImageActivity, and its result removes the entry with the same URL from both mPicList and
 * llPic by shared index. That index match holds only while llPic's children are the thumbnails in
 * list order followed by one trailing view. Camera and album access are gated on runtime
 * permissions: if a permission is missing, an explanation dialog is shown first and the system
 * request runs from its confirm button. commit() joins the collected URLs with commas and posts
 * them with the chosen type and the text.
 */
package com.ixsalia.imv.mine;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.UploadPhotoBean;
import com.ixsalia.imv.databinding.ActivityFeedbackBinding;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Screen state is held in fields: the selected type index, the uploaded thumbnail URLs, and the
 * last camera capture; the upload handlers and commit() read and change them.
 */
public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    /**
     * Request code for BigImageActivity; a result under this code carries the "url" extra of the
     * thumbnail to delete.
     */
    private final int REQUEST_CODE_IMG_BIG = 302;

    /**
     * Holds the last camera capture; it is set and read only inside the camera branch of
     * onActivityResult.
     */
    Bitmap bitmap;
    /**
     * Content Uri of the last camera capture. It is null when the media store insert failed, which
     * sends the path lookup to the cache-file fallback.
     */
    Uri uriImageData;
    /**
     * Index of the highlighted child of llType; -1 means nothing is selected yet, and initData
     * replaces it with 5 before the user can act.
     */
    private int mDefaultPos = -1;
    /**
     * Thumbnail URLs returned by the server, in upload order. Position i must stay aligned with
     * child i of llPic for deletion to remove the right view.
     */
    private List<String> mPicList = new ArrayList<>();

    @Override
    public void getContentLayout() {
        // Data binding inflates the layout; setView hands this activity to the layout's binding
        // variable so layout expressions can reach its public methods such as select, addPic and
        // commit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.edtFeedback.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 280, for example 12 typed characters give
                // "12/280"; a null Editable counts as 0. The 280 is only displayed here and is not
                // enforced by this listener.
                binding.tvCount.setText(String.format("%d/280", s == null ? 0 : s.length()));
            }
        });
        // Preselects the sixth llType child, so mDefaultPos is a valid index by the time commit()
        // reads it.
        select(5);
    }

    /**
     * Request code for the system camera intent, matched in onActivityResult.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 102;

    /**
     * Resolves a content Uri to a file path by querying only the MediaStore DATA column and
     * reading it from the first row. The finally block closes the cursor even when
     * getColumnIndexOrThrow throws because the column is missing.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes the bitmap as a PNG into the app cache, named "IMG" plus the current millisecond
     * time, and returns its absolute path. On an IOException it returns null, and the caller turns
     * that into the upload-failure toast. PNG is lossless, so the quality argument of 100 has no
     * effect on the output.
     */
    private String saveBitmapToCache(Bitmap source) {
        File file = new File(getCacheDir(), "IMG" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class gets the result first; the branches below handle only this screen's two
        // request codes.
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data under the big-image request code is treated as a delete. The loop
        // removes only the first list entry equal to the returned url, plus the llPic child at the
        // same index; break stops after one removal even if the URL is duplicated. A null or
        // unknown url matches nothing, so nothing is removed.
        if (data != null && requestCode == REQUEST_CODE_IMG_BIG) {
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList.size(); i++) {
                if (TextUtils.equals(mPicList.get(i), url)) {
                    mPicList.remove(i);
                    binding.llPic.removeViewAt(i);
                    break;
                }
            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // The camera returns a small Bitmap in the "data" extra. When no content Uri comes
            // back, that bitmap is written into the media store under a title of "IMG" plus the
            // current time, and the Uri of the new entry is used instead. If the media store
            // refuses it, the bitmap is written to the app cache and that file is used.
            bitmap = (Bitmap) data.getExtras().get("data"); //将图片转化为位图
            // A Uri from the camera app is used directly, without writing the bitmap anywhere.
            if(data.getData() != null){
                uriImageData = data.getData();
            }else {
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,"IMG" + Calendar.getInstance().getTime(),null);//将拍摄的照片保存到媒体库中
                // insertImage returns the new entry as a Uri string, or null when the insert
                // fails; null leaves uriImageData null, which leads to the cache-file fallback on
                // the next line.
                uriImageData = inserted == null ? null : Uri.parse(inserted);
            }
            // Both paths end in a local file path that can be handed to the multipart upload.
            String imagePath = uriImageData != null ? getPathFromUri(uriImageData) : saveBitmapToCache(bitmap);
            // No usable file means nothing can be uploaded, so the failure toast is shown and no
            // request is made.
            if (imagePath == null) {
                ToastUtils.showShort("图片上传失败");
                return;
            }
            // Storage permission is needed to read the file. If it is granted, the upload starts
            // at once; otherwise an explanation dialog is shown, and the upload or the permission
            // request happens only after the user confirms.
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                // Multipart upload: method PIC_URL, type_id 2 and the file. The sign value lists
                // the parameter names method and type_id. DialogCallback is constructed with this
                // activity as its context.
                OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.example/v1/entry")
                        .tag(this)
                        .params("method", Method.PIC_URL)
                        .params("type_id", 2)
                        .params("file", new File(imagePath))
                        .params("sign", "method,type_id")
                        .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                // Only an HTTP success whose body code is 200 counts; any other
                                // code shows the failure toast and changes neither the list nor
                                // the views.
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    mPicList.add(response.body().getData().getThumb_url());
                                    ImageView iv = new ImageView(FeedbackActivity.this);
                                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    // Copying ivAdd's layout params gives each thumbnail the same
                                    // size and margins as the add view.
                                    iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                                    iv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Utils.isFastClick is keyed by the view id; a
                                            // repeated tap that it reports as fast is ignored, so
                                            // BigImageActivity is not opened twice.
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle1 = new Bundle();
                                            // The thumbnail URL goes to BigImageActivity, together
                                            // with del set to 1. The same URL comes back under
                                            // REQUEST_CODE_IMG_BIG, where it is matched against
                                            // mPicList for removal.
                                            bundle1.putString("url", response.body().getData().getThumb_url());
                                            bundle1.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle1, FeedbackActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                        }
                                    });
                                    // The preview loads the local file rather than the returned
                                    // thumbnail URL, so it shows without a network fetch.
                                    Glide.with(FeedbackActivity.this).load(imagePath).into(iv);
                                    // Inserting at childCount - 1 keeps the last child at the end.
                                    // For example, llPic holding only [add] gets the first
                                    // thumbnail at index 0, giving [pic, add], and the next one at
                                    // 1, giving [pic, pic, add].
                                    binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                                } else {
                                    ToastUtils.showShort("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                ToastUtils.showShort("图片上传失败");
                            }
                        });
            } else {
                // Centered dialog that explains why storage access is needed; cancel only
                // dismisses, and confirm runs the listener below.
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(@NonNull View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(@NonNull View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm,
                                new Layer.OnClickListener() {
                                    @Override
                                    public void onClick(Layer layer, View v) {
                                        // Permission is checked again on confirm, because it may
                                        // have been granted while the dialog was open.
                                        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                            OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.example/v1/entry")
                                      .tag(this)
                                      .params("method", Method.PIC_URL)
                                      .params("type_id", 2)
                                      .params("file", new File(imagePath))
                                      .params("sign", "method,type_id")
                                      .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(FeedbackActivity.this) {
                                          @Override
                                          public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                   if (response.isSuccessful() && response.body().getCode() == 200) {
                                     mPicList.add(response.body().getData().getThumb_url());
                                     ImageView iv = new ImageView(FeedbackActivity.this);
                                     iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                     iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                                     iv.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             if (Utils.isFastClick(view.getId())) {
                                                 return;
                                             }
                                             Bundle bundle1 = new Bundle();
                                             bundle1.putString("url", response.body().getData().getThumb_url());
                                             bundle1.putInt("del", 1);
                                             ActivityUtils.startActivityForResult(bundle1, FeedbackActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                         }
                                     });
                                     Glide.with(FeedbackActivity.this).load(imagePath).into(iv);
                                     binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                                   } else {
                                     ToastUtils.showShort("图片上传失败");
                                   }
                                          }

                                          @Override
                                          public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                   ToastUtils.showShort("图片上传失败");
                                          }
                                      });
                                        } else {
                                            // Asks for the storage permission group; onGranted
                                            // repeats the same upload of imagePath.
                                            PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                                .callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                     OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.example/v1/entry")
                                               .tag(this)
                                               .params("method", Method.PIC_URL)
                                               .params("type_id", 2)
                                               .params("file", new File(imagePath))
                                               .params("sign", "method,type_id")
                                               .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(FeedbackActivity.this) {
                                                   @Override
                                                   public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                   if (response.isSuccessful() && response.body().getCode() == 200) {
                                     mPicList.add(response.body().getData().getThumb_url());
                                     ImageView iv = new ImageView(FeedbackActivity.this);
                                     iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                     iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                                     iv.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             if (Utils.isFastClick(view.getId())) {
                                                 return;
                                             }
                                             Bundle bundle1 = new Bundle();
                                             bundle1.putString("url", response.body().getData().getThumb_url());
                                             bundle1.putInt("del", 1);
                                             ActivityUtils.startActivityForResult(bundle1, FeedbackActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                         }
                                     });
                                     Glide.with(FeedbackActivity.this).load(imagePath).into(iv);
                                     binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                                   } else {
                                     ToastUtils.showShort("图片上传失败");
                                   }
                                                   }

                                                   @Override
                                                   public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                   ToastUtils.showShort("图片上传失败");
                                                   }
                                               });
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                     // A toast is shown for READ_EXTERNAL_STORAGE in each denial
                                     // list, whether it was denied once or permanently; other
                                     // denied permissions show nothing.
                                     for (String per : permissionsDeniedForever) {
                                         if (TextUtils.equals(per, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                             ToastUtils.showShort("没有获取到读取照片的权限");
                                         }
                                     }
                                     for (String per : permissionsDenied) {
                                         if (TextUtils.equals(per, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                             ToastUtils.showShort("没有获取到读取照片的权限");
                                         }
                                     }
                                            }
                                        }).request();
                                        }

                                    }
                                }
                        )
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                // Fills the shared dialog_custom_new layout's title and message
                                // after it is inflated; requireViewById expects both ids to exist
                                // in that layout.
                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                tvTitle.setText("温馨提示");
                                tvMessage.setText("上传头像选择需要获取您手机读取内存的权限！");
                            }
                        }).show();
            }
        }
    }

    /**
     * Moves the highlight among llType's children. Reselecting the current index returns early.
     * Otherwise the old child is reset to the grey stroke and the new one gets the orange stroke
     * and text; for example, select(2) after select(5) greys child 5 and highlights child 2. pos
     * must be the index of an existing child, because getChildAt gives null outside the range.
     */
    public void select(int pos) {
        if (pos == mDefaultPos) {
            return;
        }
        // The -1 check skips the reset on the very first call, when nothing is highlighted yet.
        if (mDefaultPos != -1) {
            TextView tv = (TextView) binding.llType.getChildAt(mDefaultPos);
            tv.setBackgroundResource(R.drawable.stroke_999_12);
            tv.setTextColor(getResources().getColor(R.color.color_999));
        }
        mDefaultPos = pos;
        TextView tv = (TextView) binding.llType.getChildAt(mDefaultPos);
        tv.setBackgroundResource(R.drawable.stroke_orange_12);
        tv.setTextColor(getResources().getColor(R.color.color_orange));
    }

    /**
     * Public entry point for adding a picture; it only opens the source chooser.
     */
    public void addPic() {
        showPicDialog();
    }

    /**
     * Bottom sheet that offers camera or album. One click listener is registered for both ids
     * (listed after it), it dismisses the sheet, and it branches on the clicked view's id.
     */
    private void showPicDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        if (v.getId() == R.id.tv_take_photo) {
                            // Camera path: the system camera is launched only when the CAMERA
                            // group is already granted; otherwise the explanation dialog comes
                            // first.
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                //隐式intent , 系统调取系统相机
                                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // resolveActivity returns null when no app can take a picture;
                                // then nothing is launched and the user gets no feedback.
                                if (intent2.resolveActivity(getPackageManager()) != null) {//有能响应该隐式意图的组件
                                    startActivityForResult(intent2, REQUEST_CODE_TAKE_PHOTO);
                                }
                            } else {
                                // Explanation dialog for the camera permission, using the same
                                // layout and animations as the storage dialog.
                                AnyLayer.dialog(FeedbackActivity.this)
                                        .setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(@NonNull View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(@NonNull View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm,
                                                new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        // The permission is checked again on confirm, and
                                                        // the camera opens directly if it was granted
                                                        // meanwhile.
                                                        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                            //隐式intent , 系统调取系统相机
                                                            Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                            if (intent2.resolveActivity(getPackageManager()) != null) {//有能响应该隐式意图的组件
                                                                startActivityForResult(intent2, REQUEST_CODE_TAKE_PHOTO);
                                                            }
                                                        } else {
                                                            // Requests the CAMERA group. onDenied is empty, so a
                                                            // refusal closes the flow without any message.
                                                            PermissionUtils.permissionGroup(PermissionConstants.CAMERA)
                                                                    .callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                            //隐式intent , 系统调取系统相机
                                                                            Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                                            if (intent2.resolveActivity(getPackageManager()) != null) {//有能响应该隐式意图的组件
                                                                                startActivityForResult(intent2, REQUEST_CODE_TAKE_PHOTO);
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                                        }
                                                                    }).request();
                                                        }

                                                    }
                                                }
                                        )
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvMessage.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        }).show();
                            }
                        } else if (v.getId() == R.id.tv_album) {
                            // Album path: it needs the storage permission and, like the camera
                            // path, falls back to an explanation dialog when the permission is
                            // missing.
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                // PictureSelector opens images only in single-select mode, with no
                                // camera tile. It compresses with quality 80 and
                                // minimumCompressSize 100, and crops to a 1:1 area with a circular
                                // dimmed layer and a draggable frame. Glide loads the previews.
                                PictureSelector.create(FeedbackActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(false)
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(true)
                                        .circleDimmedLayer(true)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // In single-select mode only the first result is
                                                // used, and it goes straight to uploadPhoto;
                                                // cancelling does nothing.
                                                LocalMedia media = result.get(0);
                                                uploadPhoto(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Explanation dialog for the album's storage permission; confirm
                                // either opens the picker or requests the permission.
                                AnyLayer.dialog(FeedbackActivity.this)
                                        .setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(@NonNull View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(@NonNull View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm,
                                                new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                            PictureSelector.create(FeedbackActivity.this)
                                                                    .openGallery(PictureMimeType.ofImage())
                                                                    .selectionMode(PictureConfig.SINGLE)
                                                                    .isCamera(false)
                                                                    .isCompress(true)
                                                                    .compressQuality(80)
                                                                    .minimumCompressSize(100)
                                                                    .isEnableCrop(true)
                                                                    .circleDimmedLayer(true)
                                                                    .withAspectRatio(1, 1)
                                                                    .showCropFrame(false)
                                                                    .showCropGrid(false)
                                                                    .isDragFrame(true)
                                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                        @Override
                                                                        public void onResult(List<LocalMedia> result) {
                                                                            LocalMedia media = result.get(0);
                                                                            uploadPhoto(media);
                                                                        }

                                                                        @Override
                                                                        public void onCancel() {

                                                                        }
                                                                    });
                                                        } else {
                                                            // After the storage group is granted, the picker
                                                            // opens with the same options; on denial the
                                                            // READ_EXTERNAL_STORAGE toast logic matches the
                                                            // camera-upload flow.
                                                            PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                                                    .callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                            PictureSelector.create(FeedbackActivity.this)
                                                                                    .openGallery(PictureMimeType.ofImage())
                                                                                    .selectionMode(PictureConfig.SINGLE)
                                                                                    .isCamera(false)
                                                                                    .isCompress(true)
                                                                                    .compressQuality(80)
                                                                                    .minimumCompressSize(100)
                                                                                    .isEnableCrop(true)
                                                                                    .circleDimmedLayer(true)
                                                                                    .withAspectRatio(1, 1)
                                                                                    .showCropFrame(false)
                                                                                    .showCropGrid(false)
                                                                                    .isDragFrame(true)
                                                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                        @Override
                                                                                        public void onResult(List<LocalMedia> result) {
                                                                                            LocalMedia media = result.get(0);
                                                                                            uploadPhoto(media);
                                                                                        }

                                                                                        @Override
                                                                                        public void onCancel() {

                                                                                        }
                                                                                    });
                                                                        }

                                                                        @Override
                                                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                                            for (String per : permissionsDeniedForever) {
                                                                                if (TextUtils.equals(per, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                                }
                                                                            }
                                                                            for (String per : permissionsDenied) {
                                                                                if (TextUtils.equals(per, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                                }
                                                                            }
                                                                        }
                                                                    }).request();
                                                        }
                                                    }
                                                }
                                        )
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvMessage.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        }).show();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    /**
     * Chooses the file to upload: the compressed path first, then the cropped path, then the
     * original path. Both branches of the SDK check read getPath, so the Android version makes no
     * difference to the result.
     */
    private void uploadPhoto(LocalMedia media) {
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = media.getPath();
            } else {
                path = media.getPath();
            }
        }
        // path is assigned in several branches and is not effectively final, so this final copy is
        // what the anonymous callback can capture for the Glide preview.
        String finalPath = path;
        // Same upload request and success handling as the camera flow, so album and camera
        // thumbnails end up in the same list and layout.
        OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL)
                .params("type_id", 2)
                .params("file", new File(path))
                .params("sign", "method,type_id")
                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mPicList.add(response.body().getData().getThumb_url());
                            ImageView iv = new ImageView(FeedbackActivity.this);
                            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                            iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isFastClick(view.getId())) {
                                        return;
                                    }
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("url", response.body().getData().getThumb_url());
                                    bundle1.putInt("del", 1);
                                    ActivityUtils.startActivityForResult(bundle1, FeedbackActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                }
                            });
                            // The preview again loads from the local file chosen above, not from
                            // the server thumbnail.
                            Glide.with(FeedbackActivity.this).load(finalPath).into(iv);
                            binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                        } else {
                            ToastUtils.showShort("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }

    /**
     * Submits the form. Empty text stops early with a toast; the feedback type is the text of the
     * highlighted llType child, which relies on mDefaultPos already being set by initData.
     */
    public void commit() {
        if (TextUtils.isEmpty(binding.edtFeedback.getText())) {
            ToastUtils.showShort("请输入您的建议");
            return;
        }
        String type = ((TextView) binding.llType.getChildAt(mDefaultPos)).getText().toString();
        // The URLs are joined with commas and no trailing separator, for example ["a", "b"] gives
        // "a,b". With no pictures the parameter is sent as an empty string.
        StringBuilder pics = new StringBuilder();
        if (mPicList != null && mPicList.size() > 0) {
            for (String s : mPicList) {
                if (pics.length() == 0) {
                    pics.append(s);
                } else {
                    pics.append(",");
                    pics.append(s);
                }
            }
        }
        // The sign value names method, feedback_type and feedback_content; feedback_images is sent
        // but not listed in it.
        OkGo.<BaseResponse>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.FEEDBACK_SUBMIT)
                .params("feedback_type", type)
                .params("feedback_content", binding.edtFeedback.getText().toString())
                .params("feedback_images", pics.toString())
                .params("sign", "method,feedback_type,feedback_content")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The server's message is shown for every response that reaches onSuccess.
                        // The screen closes only on code 200, so after a rejected submit the typed
                        // text and the attached thumbnails stay in place for another try.
                        super.onSuccess(response);
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            finish();
                        }
                    }
                });
    }
}
