/*
 * Lets the user edit an order remark and attach photos, then hands both back to the calling
 * screen. initData fills the text box and thumbnail row from the "remark" and "photo" extras and
 * wires the quick-phrase chips, the confirm button and the add button. The add button opens a
 * bottom sheet where the user takes or picks a photo, after a camera or storage permission check
 * that may first show an explanation dialog. uploadPhoto, or the camera branch of
 * onActivityResult, posts the file and appends the returned URL to mPicList and a thumbnail to
 * llPic. A thumbnail tap opens BigImageActivity, whose result removes that entry. mPicList order
 * must match llPic's child order, because removal uses one shared index.
 */
package com.ixsalia.imv.order;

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
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.UploadPhotoBean;
import com.ixsalia.imv.databinding.ActivityRemarkBinding;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Views are reached through binding, so getContentLayout has to run before initData or any
 * callback that touches binding.
 */
public class RemarkActivity extends BaseActivity {
    /**
     * Set in getContentLayout and read by every other method and callback; it is null until
     * inflation has happened.
     */
    private ActivityRemarkBinding binding;
    /**
     * Request code that showPicDialog passes with the system capture intent; onActivityResult uses
     * it to pick the camera upload branch. It only has to differ from REQUEST_CODE_IMG_BIG.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 102;
    /**
     * Request code used by every thumbnail tap that opens BigImageActivity; onActivityResult
     * treats any result carrying this code and non-null data as a request to remove the returned
     * "url".
     */
    private final int REQUEST_CODE_IMG_BIG = 302;
    /**
     * Remote URLs of the attached photos, in the same order as the thumbnail children of llPic, so
     * entry i and child i describe the same photo. It starts empty and becomes a growable copy in
     * initData when a "photo" extra is present. Confirm joins it into the returned "photo" extra.
     */
    private List<String> mPicList = new ArrayList<>();

    @Override
    public void getContentLayout() {
        // Inflating through the generated binding class gives typed access to every view with an
        // id; the root then becomes the activity's content.
        binding = ActivityRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // The title is fixed; only the hint further down changes with the "status" extra.
        binding.toolbar.setTitle("备注信息");
        // Closing without setResult makes the caller receive RESULT_CANCELED, so edits made here
        // are discarded on back from the toolbar.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Updates the counter after each edit, so 37 typed characters show as "37/200". The
        // listener only displays the count; it does not trim or reject text beyond 200.
        binding.edtRemark.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The null check keeps the counter at "0/200" if an Editable is ever missing
                // instead of throwing.
                binding.tvCount.setText(String.format("%d/200", s == null ? 0 : s.length()));
            }
        });
        // The caller's earlier remark is restored; setText here also fires the counter listener
        // registered above, so the count is correct from the first frame.
        String remark = getIntent().getStringExtra("remark");
        binding.edtRemark.setText(remark);
        // Putting the cursor after the last character lets the user keep typing at the end of the
        // restored remark.
        binding.edtRemark.setSelection(binding.edtRemark.getText().length());
        // The "photo" extra holds remote URLs joined by commas, the same format confirm produces,
        // so a remark can round-trip between screens.
        String photo = getIntent().getStringExtra("photo");
        // A null or empty extra leaves mPicList as the empty list created at field initialisation,
        // and no thumbnails are built.
        if (!"".equals(photo) && photo != null) {
            // Splitting "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"]. Arrays.asList returns a fixed-size
            // view, so it is copied into an ArrayList to allow the later add in the upload
            // callbacks and remove in onActivityResult. Trailing empty pieces are dropped by
            // split, so "a.jpg,b.jpg," still yields two entries.
            mPicList = new ArrayList<>(Arrays.asList(photo.replace("", "").split(",")));
            StringBuilder stringBuilder = new StringBuilder();
            if (mPicList != null && mPicList.size() > 0) {
                // Builds one thumbnail per URL in list order. Both branches create and insert the
                // same kind of view, so each URL gets exactly one child in llPic, which keeps the
                // index match with mPicList.
                for (String str : mPicList) {
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append(str);
                        ImageView imageView = new ImageView(this);//创建imageView对象
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片的填充方式
                        // Reusing the add button's layout parameters gives every thumbnail the
                        // same size and margins as that button.
                        imageView.setLayoutParams(binding.ivAdd.getLayoutParams());//为新创建的ImageVIew设置布局参数
                        // Each thumbnail captures its own URL, which later comes back from
                        // BigImageActivity and selects the entry to delete.
                        setBigImageClick(imageView, str);
                        // Glide loads the remote image asynchronously, so the view is added right
                        // away and fills in when the download finishes.
                        Glide.with(this).load(str).into(imageView);
                        // Inserting at getChildCount() - 1 keeps the current last child at the
                        // end. Starting from one trailing child, the first URL goes to index 0 and
                        // the second to index 1, so children read [url0, url1, trailing child].
                        binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);//动态加载imageView
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(str);
                        ImageView imageView = new ImageView(this);//创建imageView对象
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片的填充方式
                        imageView.setLayoutParams(binding.ivAdd.getLayoutParams());//为新创建的ImageVIew设置布局参数
                        setBigImageClick(imageView, str);
                        Glide.with(this).load(str).into(imageView);
                        binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);//动态加载imageView
                    }
                }
            }
        }

        // Only the exact string "1" selects the driver-communication hint; null, any other value
        // or a missing extra selects the second hint. Calling equals on the literal keeps a null
        // extra from throwing.
        String status = getIntent().getStringExtra("status");
        if ("1".equals(status)) {
            binding.edtRemark.setHint("请填写需要和司机沟通的信息(如包含大件物品)");
        } else {
            binding.edtRemark.setHint("无接触配送付");
        }

        // Each of the four chips appends its own label to whatever is already typed, so remark
        // "abc" plus a chip labelled "X" becomes "abcX". The counter listener runs on every
        // setText, so the count stays current.
        binding.tvRemarkTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that Utils.isFastClick flags for this view id is ignored, so one quick
                // double tap appends the phrase only once.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip1.getText().toString());
            }
        });
        // Same append behaviour as the first chip, using the second chip's label.
        binding.tvRemarkTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip2.getText().toString());
            }
        });
        // Same append behaviour as the first chip, using the third chip's label.
        binding.tvRemarkTip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip3.getText().toString());
            }
        });
        // Same append behaviour as the first chip, using the fourth chip's label.
        binding.tvRemarkTip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip4.getText().toString());
            }
        });
        // Confirm returns both values to the caller with RESULT_OK and closes the screen; the
        // repeated-tap guard stops two results from being queued.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Joins the URLs with commas and no trailing separator: ["a", "b"] becomes "a,b",
                // one entry becomes just that URL, and an empty list becomes "".
                StringBuilder stringBuilder = new StringBuilder();
                if (mPicList != null && mPicList.size() > 0) {
                    for (String str : mPicList) {
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(str);
                        } else {
                            stringBuilder.append(",");
                            stringBuilder.append(str);
                        }
                    }
                }
                Intent intent = new Intent();
                // The "photo" and "remark" keys match the extras read in initData, so passing this
                // result back to a new RemarkActivity restores the same state.
                intent.putExtra("photo", stringBuilder.toString());
                intent.putExtra("remark", binding.edtRemark.getText().toString());
                // The result must be set before finish so the caller receives it; both extras are
                // always present, even when empty.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All photo adding starts from this button; the chooser and upload flow run in
                // addPicNew and the methods it reaches.
                addPicNew();
            }
        });

    }

    /**
     * Holds the small bitmap from the system camera result; written only in the take-photo branch
     * of onActivityResult.
     */
    Bitmap bitmap;
    /**
     * Content URI of the captured photo, either taken from the result intent or created by
     * inserting the bitmap into MediaStore; getPathFromUri then turns it into a file path.
     */
    Uri uriImageData;

    /**
     * Opens BigImageActivity for url when the thumbnail is tapped, with deletion enabled.
     */
    private void setBigImageClick(ImageView imageView, final String url) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // The "url" extra is the remote URL stored in mPicList, and onActivityResult
                // compares the returned "url" against that list.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // The "del" flag set to 1 is passed to BigImageActivity together with the image,
                // for the delete option.
                bundle.putInt("del", 1);
                ActivityUtils.startActivityForResult(bundle, RemarkActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
            }
        });
    }

    /**
     * Resolves a content URI to a file system path by reading the MediaStore DATA column of the
     * first row. It expects the query to return a cursor with at least one row; the cursor is
     * closed before returning so it is released on the normal path.
     */
    private String getPathFromUri(Uri uri) {
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        // getColumnIndexOrThrow fails fast if the provider does not expose the DATA column,
        // instead of returning -1 and failing later in getString.
        int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
        cursor.moveToFirst();
        String imageFilePath = cursor.getString(columnIndex);
        cursor.close();
        return imageFilePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets BaseActivity and any fragments see the result before this
        // activity's own branches run.
        super.onActivityResult(requestCode, resultCode, data);
        // The delete branch checks only the request code and non-null data, not resultCode. It
        // removes the first list entry equal to the returned URL and the child at the same index,
        // then stops. With [a, b, c] and url b, i is 1, so entry b and child 1 go and later
        // thumbnails shift left together. A null URL or one not in the list changes nothing.
        if (null != data && REQUEST_CODE_IMG_BIG == requestCode) {
            String url = data.getStringExtra("url");

            for (int i = 0; i < mPicList.size(); i++) {
                String str = mPicList.get(i);
                if (TextUtils.equals(str, url)) {
                    mPicList.remove(i);
                    // Removing the view by the list index depends on thumbnails being added in the
                    // same order as mPicList, as initData and the upload callbacks do.
                    binding.llPic.removeViewAt(i);
                    break;
                }
            }
        } else if (null != data && RESULT_OK == resultCode && REQUEST_CODE_TAKE_PHOTO == requestCode) {
            Bundle bundle = data.getExtras();
            // The system capture intent, started without an output location, returns a small
            // preview bitmap under the "data" extra.
            bitmap = (Bitmap) bundle.get("data");

            // A URI in the result is used as is; otherwise the bitmap is saved to the shared image
            // store so a URI, and through it a file path, exists for the upload.
            if (data.getData() != null){
                uriImageData = data.getData();
            }else {
                String uriString = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                        "IMG"+ Calendar.getInstance().getTime(), null);
                // insertImage returns null when the store could not save the image; the
                // upload-failed toast is shown and nothing is added.
                if (uriString == null) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                uriImageData = Uri.parse(uriString);
            }

            // The multipart upload needs a real file, so the content URI is resolved to its path
            // through MediaStore first.
            String photoPathStr = getPathFromUri(uriImageData);
            File file1 = new File(photoPathStr);
            // Reading the file needs the storage permission group. When it is already granted the
            // upload starts at once; otherwise an explanation dialog comes first and the
            // permission request is made only after the user confirms.
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                // Posts the photo as a multipart form. The fields are the Method.PIC_URL value,
                // type_id 2, the file itself, and a sign field that holds the literal names of the
                // two other text fields. The same four fields are used by every upload in this
                // class.
                OkGo.<BaseResponse<UploadPhotoBean>>post("https://upload.example/v1/entry")
                        .tag(this)
                        .params("method", Method.PIC_URL, new boolean[]{})
                        .params("type_id", 2, new boolean[]{})
                        .params("file", file1)
                        .params("sign", "method,type_id", new boolean[]{})

                        .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(RemarkActivity.this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                // A photo counts as uploaded only when the HTTP call succeeded and
                                // the body's code is 200; any other code leaves the list and view
                                // untouched and shows the failure toast.
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    // The server's thumb URL is what gets stored and later
                                    // returned on confirm, so the caller receives remote URLs and
                                    // never local paths.
                                    mPicList.add(response.body().getData().getThumb_url());
                                    ImageView imageView = new ImageView(RemarkActivity.this);//创建imageView对象
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片的填充方式
                                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());//为新创建的ImageVIew设置布局参数
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            // The tap handler passes the same thumb URL that was
                                            // just added to mPicList, so the delete result from
                                            // BigImageActivity finds this entry.
                                            bundle.putString("url", response.body().getData().getThumb_url());
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, RemarkActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                        }
                                    });
                                    // The preview loads from the local file path while the stored
                                    // value is the remote URL, so the image appears without
                                    // downloading it again.
                                    Glide.with(RemarkActivity.this).load(photoPathStr).into(imageView);
                                    // Same insertion as in initData: the new thumbnail goes just
                                    // before the last child and lines up with the entry appended
                                    // to mPicList.
                                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);//动态加载imageView
                                } else {
                                    ToastUtils.showShort("图片上传失败");
                                }

                            }

                            @Override
                            public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                // Network or parse failures show the same toast as a rejected
                                // upload, and nothing is added.
                                ToastUtils.showShort("图片上传失败");
                            }
                        });
            } else {
                // Explanation dialog shown before the storage permission request: centred, dimmed,
                // with zoom-and-fade animation. Cancel only dismisses it; confirm dismisses it and
                // then runs the listener below.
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
                                // The permission is checked again on confirm because it may have
                                // been granted while the dialog was open; in that case the upload
                                // runs without another request.
                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                    // Same upload request and result handling as the direct branch
                                    // above, reading the same captured file.
                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://upload.example/v1/entry")
                                            .tag(this)
                                            .params("method", Method.PIC_URL, new boolean[]{})
                                            .params("type_id", 2, new boolean[]{})
                                            .params("file", file1)
                                            .params("sign", "method,type_id", new boolean[]{})

                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(RemarkActivity.this) {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                        mPicList.add(response.body().getData().getThumb_url());
                                                        ImageView imageView = new ImageView(RemarkActivity.this);//创建imageView对象
                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片的填充方式
                                                        imageView.setLayoutParams(binding.ivAdd.getLayoutParams());//为新创建的ImageVIew设置布局参数
                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (Utils.isFastClick(view.getId())) {
                                                                    return;
                                                                }
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                bundle.putInt("del", 1);
                                                                ActivityUtils.startActivityForResult(bundle, RemarkActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                                            }
                                                        });
                                                        Glide.with(RemarkActivity.this).load(photoPathStr).into(imageView);
                                                        binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);//动态加载imageView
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
                                    // Asks for the whole storage group; the upload runs only from
                                    // onGranted, so a denial never sends the file.
                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE).callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                            // Same upload and result handling as the branches
                                            // above, now that the permission has been granted.
                                            OkGo.<BaseResponse<UploadPhotoBean>>post("https://upload.example/v1/entry")
                                                    .tag(this)
                                                    .params("method", Method.PIC_URL, new boolean[]{})
                                                    .params("type_id", 2, new boolean[]{})
                                                    .params("file", file1)
                                                    .params("sign", "method,type_id", new boolean[]{})

                                                    .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(RemarkActivity.this) {
                                                        @Override
                                                        public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                                                mPicList.add(response.body().getData().getThumb_url());
                                                                ImageView imageView = new ImageView(RemarkActivity.this);//创建imageView对象
                                                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片的填充方式
                                                                imageView.setLayoutParams(binding.ivAdd.getLayoutParams());//为新创建的ImageVIew设置布局参数
                                                                imageView.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        if (Utils.isFastClick(view.getId())) {
                                                                            return;
                                                                        }
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString("url", response.body().getData().getThumb_url());
                                                                        bundle.putInt("del", 1);
                                                                        ActivityUtils.startActivityForResult(bundle, RemarkActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                                                    }
                                                                });
                                                                Glide.with(RemarkActivity.this).load(photoPathStr).into(imageView);
                                                                binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);//动态加载imageView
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

                                        // Only a denied READ_EXTERNAL_STORAGE produces a toast,
                                        // whether denied once or permanently; other denied members
                                        // of the group are ignored.
                                        @Override
                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                            for (String str : permissionsDeniedForever) {
                                                if (TextUtils.equals(str, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                            for (String str : permissionsDenied) {
                                                if (TextUtils.equals(str, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                        }

                                    }).request();
                                }
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                // Fills the shared dialog layout's title and message views each
                                // time the dialog is bound; requireViewById throws if the layout
                                // lacks either id.
                                TextView title = layer.requireViewById(R.id.tv_title);
                                TextView message = layer.requireViewById(R.id.tv_message);
                                title.setText("温馨提示");
                                message.setText("上传头像选择需要获取您手机读取内存的权限！");
                            }
                        })
                        .show();
            }
        }
    }


    /**
     * Public entry for adding a photo; it always opens the PictureSelector-based chooser,
     * showPicDialog2.
     */
    public void addPicNew() {
        showPicDialog2();
    }

    /**
     * 弹出选择图片方式的对话框
     */
    private void showPicDialog2() {
        // Bottom sheet with take-photo, album and cancel entries, sliding up from the bottom.
        // Cancel only dismisses it; the other two ids are registered at the end of the chain, and
        // the shared listener below tells them apart by view id.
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
                        // Take-photo path: with camera permission the PictureSelector camera opens
                        // at once; without it an explanation dialog comes first.
                        if (v.getId() == R.id.tv_take_photo) {
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {

                                // Opens the library camera for images only, with compression at
                                // quality 80 and minimum size 100 and cropping disabled. The
                                // captured file reaches uploadPhoto through the result listener
                                // instead of onActivityResult.
                                PictureSelector.create(RemarkActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(false)
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // The first element of the result list is the
                                                // captured photo; it is handed straight to
                                                // uploadPhoto, which chooses which of its paths to
                                                // send.
                                                LocalMedia media = result.get(0);
                                                uploadPhoto(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                            } else {
                                // Camera permission explanation dialog with the same look and
                                // buttons as the storage one; its confirm handler checks again and
                                // requests the camera group if needed.
                                AnyLayer.dialog(RemarkActivity.this)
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
                                                // Checks again on confirm so a permission granted
                                                // meanwhile opens the camera straight away.
                                                if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                    PictureSelector.create(RemarkActivity.this)
                                                            .openCamera(PictureMimeType.ofImage())
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(false)
                                                            .circleDimmedLayer(false)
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
                                                    // Requests the camera group and opens the camera
                                                    // only when it is granted.
                                                    PermissionUtils.permissionGroup(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                            PictureSelector.create(RemarkActivity.this)
                                                                    .openCamera(PictureMimeType.ofImage())
                                                                    .isCompress(true)
                                                                    .compressQuality(80)
                                                                    .minimumCompressSize(100)
                                                                    .isEnableCrop(false)
                                                                    .circleDimmedLayer(false)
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

                                                        }
                                                    }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView title = layer.requireViewById(R.id.tv_title);
                                                TextView message = layer.requireViewById(R.id.tv_message);
                                                title.setText("温馨提示");
                                                message.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (v.getId() == R.id.tv_album) {
                            // Album path: with storage permission the gallery opens at once;
                            // without it the explanation dialog comes first, as for the camera.
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {

                                // Gallery pick: selectionMode(PictureConfig.SINGLE) allows one image and
                                // isCamera(false) hides the camera tile. The image is cropped 1:1
                                // with a circular dim overlay and then compressed at quality 80.
                                PictureSelector.create(RemarkActivity.this)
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
                                                // Single selection mode returns one item, so the
                                                // first element is the chosen image after cropping
                                                // and compression.
                                                LocalMedia media = result.get(0);
                                                uploadPhoto(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Storage explanation dialog for the album path; confirm checks
                                // again and then opens the gallery or requests the storage group.
                                AnyLayer.dialog(RemarkActivity.this)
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
                                                // Checks again on confirm so a permission granted
                                                // meanwhile opens the gallery directly.
                                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                    PictureSelector.create(RemarkActivity.this)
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
                                                    // Requests the storage group; only onGranted opens
                                                    // the gallery, with the same settings as the direct
                                                    // path.
                                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE).callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                            PictureSelector.create(RemarkActivity.this)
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
                                                            // As in the upload flow, only READ_EXTERNAL_STORAGE
                                                            // triggers the denial toast, once for each list that
                                                            // contains it.
                                                            for (String str : permissionsDeniedForever) {
                                                                if (TextUtils.equals(str, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                            for (String str : permissionsDenied) {
                                                                if (TextUtils.equals(str, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                        }
                                                    }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                // Binds the album-specific title and message into
                                                // the shared dialog layout before it is shown.
                                                TextView title = layer.requireViewById(R.id.tv_title);
                                                TextView message = layer.requireViewById(R.id.tv_message);
                                                title.setText("温馨提示");
                                                message.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();

    }

    /**
     * Same bottom sheet as showPicDialog2, but the take-photo entry starts the system capture
     * intent with REQUEST_CODE_TAKE_PHOTO, so the photo comes back through onActivityResult. The
     * album entry uses the same PictureSelector flow as showPicDialog2.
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
                        if (v.getId() == R.id.tv_take_photo) {
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // resolveActivity returns null when no installed app handles image
                                // capture; then the tap does nothing and no result arrives.
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                }

                            } else {
                                AnyLayer.dialog(RemarkActivity.this)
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
                                                // Checks again on confirm so a camera permission
                                                // granted meanwhile starts the capture intent
                                                // without asking again.
                                                if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                    }
                                                } else {
                                                    // Requests the camera group; capture starts only on
                                                    // grant, and a denial is ignored without a message.
                                                    PermissionUtils.permissionGroup(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                        }
                                                    }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView title = layer.requireViewById(R.id.tv_title);
                                                TextView message = layer.requireViewById(R.id.tv_message);
                                                title.setText("温馨提示");
                                                message.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (v.getId() == R.id.tv_album) {
                            // Album handling here is the same as in showPicDialog2: permission
                            // check, then optional explanation dialog, then a single cropped image
                            // passed to uploadPhoto.
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                PictureSelector.create(RemarkActivity.this)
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
                                AnyLayer.dialog(RemarkActivity.this)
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
                                                // Checks again on confirm, as in the camera branch,
                                                // so a permission already granted opens the gallery
                                                // directly.
                                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                    PictureSelector.create(RemarkActivity.this)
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
                                                    // Requests the storage group and opens the gallery
                                                    // only on grant.
                                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE).callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                                            PictureSelector.create(RemarkActivity.this)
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
                                                            // Shows the read-permission toast only for
                                                            // READ_EXTERNAL_STORAGE, checking the permanent and
                                                            // the temporary denial lists separately.
                                                            for (String str : permissionsDeniedForever) {
                                                                if (TextUtils.equals(str, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                            for (String str : permissionsDenied) {
                                                                if (TextUtils.equals(str, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                        }
                                                    }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView title = layer.requireViewById(R.id.tv_title);
                                                TextView message = layer.requireViewById(R.id.tv_message);
                                                title.setText("温馨提示");
                                                message.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }

                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();

    }

    /**
     * Uploads a picked or captured media item and, on success, records its remote URL and adds a
     * thumbnail. The path is chosen in order of preference: the compressed file, else the cropped
     * file, else on Android 10 and later the copy PictureSelector made for scoped storage, else
     * the original path. An album image that was cropped and compressed therefore uploads the
     * compressed file.
     */
    private void uploadPhoto(LocalMedia media) {
        String compressPath;
        if (media.isCompressed()) {
            compressPath = media.getCompressPath();
        } else if (media.isCut()) {
            compressPath = media.getCutPath();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            compressPath = media.getAndroidQToPath();
        } else {
            compressPath = media.getPath();
        }

        // The callback below loads the preview from this path, so it shows exactly the file that
        // was uploaded.
        String finalCompressPath = compressPath;
        // Same multipart fields as the camera upload in onActivityResult; only the file differs,
        // built from the chosen path.
        OkGo.<BaseResponse<UploadPhotoBean>>post("https://upload.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL, new boolean[]{})
                .params("type_id", 2, new boolean[]{})
                .params("file", new File(compressPath))
                .params("sign", "method,type_id", new boolean[]{})

                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(RemarkActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        // Success needs both HTTP success and body code 200; only then do the list
                        // and the thumbnail row grow, both by one, keeping their indexes aligned.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mPicList.add(response.body().getData().getThumb_url());
                            ImageView imageView = new ImageView(RemarkActivity.this);//创建imageView对象
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片的填充方式
                            imageView.setLayoutParams(binding.ivAdd.getLayoutParams());//为新创建的ImageVIew设置布局参数
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isFastClick(view.getId())) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    // The tap handler reads the thumb URL from the response again,
                                    // which is the same value appended to mPicList above, so
                                    // deleting from BigImageActivity matches this entry.
                                    bundle.putString("url", response.body().getData().getThumb_url());
                                    bundle.putInt("del", 1);
                                    ActivityUtils.startActivityForResult(bundle, RemarkActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                }
                            });
                            // Loads the preview from the local file instead of the server URL, so
                            // it does not wait for a download.
                            Glide.with(RemarkActivity.this).load(finalCompressPath).into(imageView);
                            // The new thumbnail goes just before the last child of llPic, matching
                            // the position of its URL at the end of mPicList.
                            binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);//动态加载imageView
                        } else {
                            ToastUtils.showShort("图片上传失败");
                        }

                    }

                    @Override
                    public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                        // Transport or parse failures show the same upload-failed toast, and the
                        // list and row stay unchanged.
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }


}
