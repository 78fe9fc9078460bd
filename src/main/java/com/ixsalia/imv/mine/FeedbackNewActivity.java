/*
 * Collects a written feedback message, a contact number and any number of images, then posts them
 * in one submit request. Images come from the camera or from a single-image gallery picker. Each
 * image is uploaded on its own first; when the server answers with code 200, its thumbnail URL is
 * appended to mPicList and a preview view is inserted into llPic just before its last child.
 * Tapping a preview opens BigImageActivity, and a url sent back from there removes the matching
 * entry from both the list and the row. commit joins the stored URLs with commas and closes the
 * screen once the server accepts the feedback.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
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
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.UploadPhotoBean;
import com.ixsalia.imv.databinding.ActivityFeedbackNewBinding;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Camera and storage permissions are checked before each image path. When one is missing, an
 * explanatory dialog comes first, and the runtime request is made only after its confirm button is
 * tapped.
 */
public class FeedbackNewActivity extends BaseActivity {
    /**
     * Created in getContentLayout. Every later method reads views through it, so it must be set
     * before initData or any click handler runs.
     */
    private ActivityFeedbackNewBinding binding;

    /**
     * Request code for the image viewer. onActivityResult matches it to handle a url sent back for
     * removal, and it must stay distinct from REQUEST_CODE_TAKE_PHOTO so the two results are not
     * confused.
     */
    private final int REQUEST_CODE_IMG_BIG = 302;

    @Override
    public void getContentLayout() {
        // Inflates the layout and sets it as the content view in one step, returning the generated
        // binding for later view access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_new);
        // Passes the activity to the layout's binding variable. addPic and commit are public and
        // are not called anywhere inside this class.
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The toolbar's left button closes the screen without sending anything.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps the counter under the text box in sync with every edit.
        binding.edtFeedback.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 280; for example, 12 typed characters
                // display "12/280". A null Editable counts as 0. Nothing here stops input past
                // 280.
                binding.tvCount.setText(String.format("%d/280", s == null ? 0 : s.length()));
            }
        });

        // Pre-fills the contact field with the value stored under "mobile" in the default shared
        // preferences.
        binding.etPhoneNumber.setText(SPUtils.getInstance().getString("mobile"));

        // Copies the address shown in tvEmail2 to the clipboard and confirms with a short toast.
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text at click time, so any later change to tvEmail2 is copied as it
                // then stands.
                ClipboardUtils.copyText(binding.tvEmail2.getText().toString());
                ToastUtils.showShort("已复制");
            }
        });

    }

    /**
     * Turns a content Uri into a file-system path by asking the content resolver for the single
     * DATA column and reading it from the first row. The camera branch of onActivityResult uses
     * the result to build the File it uploads.
     */
    private String getPathFromUri(Uri uri) {
        // Only the DATA column is requested, so the cursor holds just the path.
        String[] projection = {MediaStore.Images.Media.DATA };
        // The query runs on the calling thread and returns a cursor that this method owns and must
        // close.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        try {
            // Throws IllegalArgumentException if the provider does not expose the DATA column.
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The return value of moveToFirst is not checked, so an empty result leads getString
            // to fail rather than return null.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            // Runs on both the normal return and the exception path, so the cursor is released
            // even when reading the column throws.
            cursor.close();
        }
    }

    private int mDefaultPos = -1;
    /**
     * The thumbnail bitmap from the last camera result. It is kept as a field, so a
     * permission-driven re-run of onActivityResult reads it again from the same Intent.
     */
    Bitmap bitmap;
    /**
     * The content Uri of the last captured photo, taken either from the result Intent or from the
     * MediaStore insert. getPathFromUri resolves it to a file path.
     */
    Uri uriImageData;


    /**
     * Handles two request codes: a removal sent back from the image viewer, and a camera capture
     * that is turned into a stored image and then uploaded. The viewer branch returns early so
     * that it never falls into the camera branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch checks only that data is present and the request code matches; the result
        // code is not tested.
        if (data != null && requestCode == REQUEST_CODE_IMG_BIG) {
            // The viewer sends back the same thumbnail URL it was opened with, which is the key
            // used to find the image.
            String url = data.getStringExtra("url");
            // Searches mPicList for the first equal URL. If the same URL was added twice, only the
            // first occurrence is removed.
            for (int i = 0; i < mPicList.size(); i++) {
                if (TextUtils.equals(mPicList.get(i), url)) {
                    // List index i and llPic child i must refer to the same image. Uploads append
                    // to the list and insert their view just before llPic's last child, so the two
                    // stay aligned only as long as nothing else is placed ahead of that last
                    // child.
                    mPicList.remove(i);
                    // Removes the preview view at the same index so the row and the submitted list
                    // stay in step.
                    binding.llPic.removeViewAt(i);
                    break;
                }
            }
            // Returns whether or not a match was found, so an unknown url is ignored.
            return;
        }

        // Needs a successful capture with result data. A cancelled capture, or one that returns no
        // Intent, is ignored.
        if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // Reads the "data" extra of ACTION_IMAGE_CAPTURE, which holds the captured bitmap when
            // the Intent gave the camera no output Uri.
            bitmap = (Bitmap) data.getExtras().get("data");
            // Some camera apps return a content Uri directly. In that case it is used as is, and
            // no copy is written into MediaStore.
            if (data.getData() != null) {
                //给uriImageData赋值
                uriImageData = data.getData();
            } else {
                // Otherwise the bitmap is saved into the media store under a title made from "IMG"
                // and the current time. insertImage returns the new item's Uri as a string, or
                // null when the insert fails.
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
                if (inserted == null) {
                    // Without storage access the insert gives no Uri; storage is requested and the
                    // same result is handled again once it is granted.
                    if (!PermissionUtils.isGranted("STORAGE")) {
                        PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                // Runs the whole handler again with the same arguments once
                                // storage is granted, so the insert is retried. Because data is
                                // captured, the same bitmap extra is read again.
                                onActivityResult(requestCode, resultCode, data);
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // On denial the captured image is dropped after the toast, and the
                                // user must take the photo again.
                                ToastUtils.showShort("没有获取到读取照片的权限");
                            }
                        }).request();
                    } else {
                        ToastUtils.showShort("图片上传失败");
                    }
                    return;
                }
                // Turns the string returned by insertImage back into a Uri so both branches
                // continue with a Uri in uriImageData.
                uriImageData = Uri.parse(inserted);
            }

            // The path is resolved before the permission check, so the same value is reused by
            // each of the three upload paths below.
            String imagePath = getPathFromUri(uriImageData);
            // Uploads at once when storage is granted; otherwise an explanatory dialog leads to
            // the same upload after confirmation and, if needed, a runtime request.
            if (PermissionUtils.isGranted("STORAGE")) {
                // Posts the file as a multipart field with method PIC_URL and type_id 2. The sign
                // value is a comma-separated list of the names of two other parameters in this
                // same request.
                OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.courier.example/v1/entry")
                        .tag(this)
                        .params("method", Method.PIC_URL)
                        .params("type_id", 2)
                        .params("file", new File(imagePath))
                        .params("sign", "method,type_id")
                        .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                // Both the HTTP status and the body's own code must be good. A
                                // body code other than 200 is treated as a failed upload and shows
                                // the failure toast.
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    // The thumbnail URL returned by the server is the value later
                                    // submitted in feedback_images and matched again on removal.
                                    mPicList.add(response.body().getData().getThumb_url());
                                    // Each uploaded image gets a new view, sized like the add
                                    // button because it reuses that button's layout params.
                                    ImageView imageView = new ImageView(FeedbackNewActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    // 设置控件的布局参数
                                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                    // Opens the full-size viewer for this image with del set to 1.
                                    // The url it sends back under REQUEST_CODE_IMG_BIG is matched
                                    // against mPicList in onActivityResult.
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (Utils.isFastClick(v.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            // Reads the URL from the captured response, so each
                                            // preview always opens the image it was created for.
                                            bundle.putString("url", response.body().getData().getThumb_url());
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, FeedbackNewActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                        }
                                    });

                                    // The preview loads the local file path rather than the server
                                    // thumbnail, so it shows even before the remote copy can be
                                    // fetched.
                                    Glide.with(FeedbackNewActivity.this).load(imagePath).into(imageView);

                                    // Inserting at childCount minus one puts each new image just
                                    // before llPic's current last child, so images keep upload
                                    // order. For example, with one image and the button (2
                                    // children), the new image goes to index 1 and the button
                                    // moves to index 2.
                                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                } else {
                                    ToastUtils.showShort("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                // Network or parse failures end here and show the same failure
                                // toast as a bad server code.
                                ToastUtils.showShort("图片上传失败");
                            }
                        });
            } else {
                // Centred dialog explaining why storage access is needed. Cancel only closes it;
                // confirm closes it and then re-checks the permission.
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                // The permission may have been granted while the dialog was open,
                                // so it is checked again before requesting.
                                if (PermissionUtils.isGranted("STORAGE")) {
                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.courier.example/v1/entry")
                                            .tag(this)
                                            .params("method", Method.PIC_URL)
                                            .params("type_id", 2)
                                            .params("file", new File(imagePath))
                                            .params("sign", "method,type_id")
                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(FeedbackNewActivity.this) {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                        mPicList.add(response.body().getData().getThumb_url());
                                                        ImageView imageView = new ImageView(FeedbackNewActivity.this);
                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                        // 设置控件的布局参数
                                                        imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (Utils.isFastClick(v.getId())) {
                                                                    return;
                                                                }
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                bundle.putInt("del", 1);
                                                                ActivityUtils.startActivityForResult(bundle, FeedbackNewActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);

                                                            }
                                                        });

                                                        Glide.with(FeedbackNewActivity.this).load(imagePath).into(imageView);

                                                        binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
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
                                    // Requests the STORAGE group and uploads the same file once it
                                    // is granted. On denial, the toast is shown only when
                                    // READ_EXTERNAL_STORAGE is among the denied permissions.
                                    PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                            OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.courier.example/v1/entry")
                                                    .tag(this)
                                                    .params("method", Method.PIC_URL)
                                                    .params("type_id", 2)
                                                    .params("file", new File(imagePath))
                                                    .params("sign", "method,type_id")
                                                    .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(FeedbackNewActivity.this) {
                                                        @Override
                                                        public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                                                mPicList.add(response.body().getData().getThumb_url());
                                                                ImageView imageView = new ImageView(FeedbackNewActivity.this);
                                                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                // 设置控件的布局参数
                                                                imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                                                imageView.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        if (Utils.isFastClick(v.getId())) {
                                                                            return;
                                                                        }
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString("url", response.body().getData().getThumb_url());
                                                                        bundle.putInt("del", 1);
                                                                        ActivityUtils.startActivityForResult(bundle, FeedbackNewActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);

                                                                    }
                                                                });

                                                                Glide.with(FeedbackNewActivity.this).load(imagePath).into(imageView);

                                                                binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);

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
                                            // Checks the permanently denied list and the ordinary
                                            // denied list separately, each showing the toast when
                                            // READ_EXTERNAL_STORAGE appears in it.
                                            for (String p :
                                                    permissionsDeniedForever) {
                                                if (TextUtils.equals(p, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                            for (String p :
                                                    permissionsDenied) {
                                                if (TextUtils.equals(p, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                        }
                                    }).request();
                                }

                            }
                        }).addDataBindCallback(new Layer.DataBindCallback() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void bindData(Layer layer) {
                                // requireViewById fails if the dialog layout lacks these ids, so
                                // dialog_custom_new must provide tv_title and tv_message.
                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                TextView tv_message = layer.requireViewById(R.id.tv_message);

                                tv_title.setText("温馨提示");
                                tv_message.setText("上传头像选择需要获取您手机读取内存的权限！");
                            }
                        }).show();
            }
        }

    }

    /**
     * Request code for the system camera. It is passed to startActivityForResult and matched in
     * onActivityResult.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 102;//拍照

    /**
     * Server thumbnail URLs of the uploaded images, in the same order as their previews in llPic.
     * commit joins them, and a result from the viewer removes entries.
     */
    private List<String> mPicList = new ArrayList<>();

    /**
     * Public entry point for adding an image; it opens the source chooser.
     */
    public void addPic() {
        showPicDialog();
    }

    /**
     * Bottom sheet offering the camera or the gallery. A tap on either option dismisses the sheet
     * and then runs the listener, which branches on the tapped view's id.
     */
    private void showPicDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Camera path: starts the capture only when CAMERA is granted. Otherwise
                        // it explains the need first and requests the permission after
                        // confirmation.
                        if (v.getId() == R.id.tv_take_photo) {
                            if (PermissionUtils.isGranted("CAMERA")) {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // resolveActivity returns null when no app can handle image
                                // capture. In that case nothing is started and no message is
                                // shown.
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                }
                            } else {
                                // Explanatory dialog for the camera path. Its text mentions
                                // storage as well, but confirm checks and requests only the CAMERA
                                // group.
                                AnyLayer.dialog(FeedbackNewActivity.this)
                                        .setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(Layer layer, View v) {
                                                // Checked again because the permission may have
                                                // changed while the dialog was showing.
                                                if (PermissionUtils.isGranted("CAMERA")) {
                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                    }
                                                } else {
                                                    // After the grant, the capture is started with the
                                                    // same resolveActivity guard.
                                                    PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                            }
                                                        }

                                                        // A denial is ignored here, so the sheet simply
                                                        // stays closed.
                                                        @Override
                                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                        }
                                                    }).request();

                                                }
                                            }
                                        }).addDataBindCallback(new Layer.DataBindCallback() {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                TextView tv_message = layer.requireViewById(R.id.tv_message);

                                                tv_title.setText("温馨提示");
                                                tv_message.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        }).show();
                            }


                        } else if (v.getId() == R.id.tv_album) {
                            // Gallery path: opens the picker directly when STORAGE is granted.
                            // Otherwise it explains the need and requests the permission after
                            // confirmation.
                            if (PermissionUtils.isGranted("STORAGE")) {
                                // Single-image picker with no in-picker camera. Picks are
                                // compressed at quality 80, except those below the minimum size of
                                // 100, and are cropped to a 1:1 ratio with a circular dimmed
                                // overlay.
                                PictureSelector.create(FeedbackNewActivity.this)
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
                                                // SINGLE selection mode yields one item, so only the
                                                // first entry is uploaded. A cancel does nothing.
                                                LocalMedia localMedia = result.get(0);
                                                uploadPhoto(localMedia);
                                            }


                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Explanatory dialog for the gallery path. Confirm re-checks
                                // storage, opens the same picker, or requests the group and opens
                                // the picker once it is granted.
                                AnyLayer.dialog(FeedbackNewActivity.this)
                                        .setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(Layer layer, View v) {
                                                // Checked again because the permission may have been
                                                // granted while the dialog was showing.
                                                if (PermissionUtils.isGranted("STORAGE")) {
                                                    PictureSelector.create(FeedbackNewActivity.this)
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
                                                                    LocalMedia localMedia = result.get(0);
                                                                    uploadPhoto(localMedia);
                                                                }


                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // Opens the picker only after the grant. A denial
                                                    // shows the toast for each denied list that contains
                                                    // READ_EXTERNAL_STORAGE.
                                                    PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                            PictureSelector.create(FeedbackNewActivity.this)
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
                                                                            LocalMedia localMedia = result.get(0);
                                                                            uploadPhoto(localMedia);
                                                                        }


                                                                        @Override
                                                                        public void onCancel() {

                                                                        }
                                                                    });
                                                        }

                                                        // Both lists are scanned the same way as in the
                                                        // camera-result flow, so the toast can appear once
                                                        // for each list that holds the permission.
                                                        @Override
                                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                            for (String p :
                                                                    permissionsDeniedForever) {
                                                                if (TextUtils.equals(p, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                            for (String p :
                                                                    permissionsDenied) {
                                                                if (TextUtils.equals(p, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                        }
                                                    }).request();
                                                }

                                            }
                                        }).addDataBindCallback(new Layer.DataBindCallback() {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                TextView tv_message = layer.requireViewById(R.id.tv_message);

                                                tv_title.setText("温馨提示");
                                                tv_message.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        }).show();
                            }

                        }

                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    /**
     * Chooses which local file to send for a picked image, uploads it, and on success adds it to
     * mPicList and llPic exactly as the camera flow does.
     */
    private void uploadPhoto(LocalMedia localMedia) {
        String path = "";
        // Prefers the compressed file, then the cropped one, and otherwise the original path. On
        // any SDK level the last fallback is getPath().
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            path = localMedia.getCutPath();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = localMedia.getPath();
        } else {
            path = localMedia.getPath();
        }

        // Copied into a variable that is never reassigned because path is reassigned above, and
        // the anonymous callback can only capture effectively final locals.
        String imagePath = path;

        // The same upload request as the camera flow: method PIC_URL, type_id 2, and the chosen
        // file.
        OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL)
                .params("type_id", 2)
                .params("file", new File(path))
                .params("sign", "method,type_id")
                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        // Only a body code of 200 registers the image; any other code shows the
                        // failure toast and adds nothing.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mPicList.add(response.body().getData().getThumb_url());
                            ImageView imageView = new ImageView(FeedbackNewActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // 设置控件的布局参数
                            imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Utils.isFastClick(v.getId())) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", response.body().getData().getThumb_url());
                                    bundle.putInt("del", 1);
                                    ActivityUtils.startActivityForResult(bundle, FeedbackNewActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                }
                            });

                            // The preview shows the local compressed or cropped file, not the
                            // server thumbnail.
                            Glide.with(FeedbackNewActivity.this).load(imagePath).into(imageView);

                            // Inserted before llPic's last child, which keeps list index i matched
                            // to child i for removal.
                            binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);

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
     * Sends the feedback. It refuses an empty message, joins the uploaded image URLs, and closes
     * the screen only when the server accepts.
     */
    public void commit() {
        // An empty or null message shows a prompt toast and sends nothing. Images and phone number
        // alone are not enough.
        if (TextUtils.isEmpty(binding.edtFeedback.getText())) {
            ToastUtils.showShort("请输入您的建议");
            return;
        }

        // Builds a comma-separated list without a leading comma. For example, ["a","b","c"]
        // becomes "a,b,c", and an empty list gives an empty string.
        StringBuilder feedback_images = new StringBuilder();

        if (mPicList != null && mPicList.size() > 0) {
            for (String s :
                    mPicList) {
                // The first URL goes in bare; each later one is prefixed with a comma.
                if (feedback_images.length() == 0) {
                    feedback_images.append(s);
                } else {
                    feedback_images.append(",").append(s);
                }

            }
        }

        // feedback_type is fixed at "10". feedback_content is the message text followed directly
        // by the contact field's text, with nothing between them. The sign value names three of
        // the parameters and leaves feedback_images out.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.FEEDBACK_SUBMIT)
                .params("feedback_type", "10")
                .params("feedback_content", binding.edtFeedback.getText().toString() + binding.etPhoneNumber.getText().toString())
                .params("feedback_images", feedback_images.toString())
                .params("sign", "method,feedback_type,feedback_content")
                .execute(new DialogCallback<BaseResponse>(this) {
                    // Unlike the upload callbacks, this one first calls the base onSuccess.
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // The server's message is shown whatever code comes back, so a rejection
                        // still shows its reason.
                        ToastUtils.showShort(response.body().getMsg());
                        // The screen closes only on a successful HTTP status with body code 200.
                        // Otherwise the user stays on the form with their input intact.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            finish();
                        }
                    }
                });
    }

}
