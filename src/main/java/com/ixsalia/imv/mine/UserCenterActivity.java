/*
 * Shows and edits the signed-in user's profile: nickname, sex, avatar, mobile, address, and
 * whether an Alipay or WeChat account is bound for withdrawals. Every request is a POST to the
 * single BASE_URL, where a "method" parameter picks the server action and a "sign" parameter lists
 * the names of the parameters to be signed. initData loads the profile and the bind status, and
 * their responses fill the data-bound views. Avatar changes start from a camera-or-gallery sheet,
 * pass through runtime-permission dialogs and end in the same upload request. Alipay binding runs
 * AuthTask on a worker thread and returns through AliPayHandler to bindAli, WeChat binding resumes
 * when a WxLoginEvent reaches bindSuccess, and onDestroy cancels pending requests through the tag
 * each one carries.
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
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityUserCenterBinding;
import com.ixsalia.imv.mine.bean.UserInfoBean;
import com.ixsalia.imv.mine.bean.WithdrawBean;
import com.ixsalia.imv.mine.event.WxLoginEvent;
import com.ixsalia.imv.utils.GlideEngine;
import com.ixsalia.imv.wxapi.AuthResult;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 个人中心
 */
public class UserCenterActivity extends BaseActivity {

    /**
     * Single endpoint for every call in this class; the server action comes from the "method"
     * parameter and not from the path, so adding a call means adding a Method constant, not a URL.
     */
    private static final String BASE_URL = "https://api.delivery.example/v1/entry";

    /**
     * Holds every view this class touches. It is assigned in getContentLayout, and initData, the
     * click handlers and all network callbacks dereference it, so it must be set before any of
     * them run.
     */
    private ActivityUserCenterBinding binding;
    /**
     * Request code for UpdateNicknameActivity, matched in onActivityResult to read the returned
     * "nickname" extra.
     */
    private final int NICKNAME_REQUEST_CODE = 101;
    /**
     * Request code for the system camera launched from showPicDialog; onActivityResult handles it
     * only when resultCode is RESULT_OK.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 102;
    /**
     * Stamped on the Message built in startAliAuth. AliPayHandler switches on the literal 2, so
     * the two values must stay equal or Alipay results are silently dropped.
     */
    private final int SDK_AUTH_FLAG = 2;
    /**
     * Created in initData and used by the worker thread in startAliAuth to hand the AuthTask
     * result back to the thread that created the handler.
     */
    private AliPayHandler aliPayHandler;
    /**
     * Thumbnail bitmap from the camera's "data" extra; it is also the image written into
     * MediaStore when the camera returns no URI.
     */
    Bitmap bitmap;
    /**
     * URI of the captured photo, either returned by the camera or produced by
     * MediaStore.insertImage; null when the insert fails.
     */
    Uri uriImageData;

    @Override
    public void getContentLayout() {
        // Inflates the layout through DataBinding and keeps the generated binding, which replaces
        // findViewById for every view in this class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_center);
        // Hands the activity to the layout's "view" variable, so the layout's bindings can reach
        // this instance.
        binding.setView(this);
    }

    @Override
    public void initData() {
        // Sets the toolbar title ("Personal information"), and the left button only finishes the
        // activity.
        binding.toolbar.setTitle("个人信息");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A Handler built with the no-arg constructor binds to the looper of the current thread.
        // handleMessage therefore runs on the thread that runs initData, not on the Alipay worker
        // thread.
        aliPayHandler = new AliPayHandler(this);
        // The PILL corner size rounds the corners by half of the shorter side, so the avatar stays
        // circular whatever size the layout gives it.
        binding.ivHead.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());

        // The two loads are independent and their responses may arrive in either order. Each one
        // writes only its own views, so the order does not matter.
        getUserInfo();
        getBindStatus();
    }

    //从相机返回的uri中转换为绝对路径
    private String getPathFromUri(Uri uri) {

        // Projects only the DATA column, which holds the file-system path that the upload needs
        // for new File(...).
        String[] strings = {MediaStore.Images.Media.DATA};

        // query may return null, for example when no provider answers the URI, and that case is
        // handled just below.
        Cursor cursor = getContentResolver().query(uri, strings, null, null, null);

        if (cursor == null) {
            return null;
        }

        // The try/finally closes the cursor on each return path once the query has succeeded,
        // including the early null returns.
        try {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            // Returns null when the provider has no DATA column (getColumnIndex gives -1) or the
            // cursor has no rows. The caller treats null as an upload failure.
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }

            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calling super first lets the base class and any fragments see the result before this
        // class handles its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        // A camera or nickname screen that returns no Intent leaves the screen unchanged, and so
        // does a cancelled camera.
        if (data != null) {
            // The nickname result only updates the label from the returned extra; no request is
            // sent from here.
            if (requestCode == NICKNAME_REQUEST_CODE) {
                String nickname = data.getStringExtra("nickname");
                binding.tvNickname.setText(nickname);
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
                // ACTION_IMAGE_CAPTURE started without EXTRA_OUTPUT returns a small thumbnail
                // Bitmap under the "data" extra, and that bitmap is what gets uploaded.
                bitmap = (Bitmap) data.getExtras().get("data");
                // Some camera apps also return a content URI. When one is present it is used
                // directly and nothing is written to MediaStore.
                if (data.getData() != null) {
                    uriImageData = data.getData();
                } else {
                    // insertImage saves the bitmap to the shared image collection and returns its
                    // content URI as a string, or null on failure. Null turns into a null URI and
                    // then into the failure toast below.
                    String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    uriImageData = inserted == null ? null : Uri.parse(inserted);
                }
                //获取到了uri转化后的绝对路径（imagePath）
                String imagePath = uriImageData == null ? null : getPathFromUri(uriImageData);
                // When no file path can be resolved, the upload is abandoned with the "avatar
                // upload failed" toast.
                if (imagePath == null) {
                    ToastUtils.showShort("头像上传失败");
                    return;
                }


                // Checks the utilcode "STORAGE" group. When it is already granted, the file is
                // uploaded at once; otherwise a rationale dialog comes first. imagePath is
                // assigned only once, which lets the anonymous callbacks below capture it.
                if (PermissionUtils.isGranted("STORAGE")) {

                    // Multipart upload: type_id 1 and the photo file go with the action. "sign"
                    // names only method and type_id, so the file part is not in the signed list.
                    PostRequest mPostRequest = OkGo.post(BASE_URL)
                            .tag(this)//
                            .params("method", Method.PIC_URL, new boolean[0])
                            .params("type_id", 1, new boolean[0])
                            .params("file", new File(imagePath))
                            .params("sign", "method,type_id", new boolean[0]);

                    // On code 200 the avatar view is loaded from the local imagePath rather than
                    // from a server URL. The image shown is the one just taken, even before the
                    // next profile load.
                    mPostRequest.execute(new DialogCallback<BaseResponse>(this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            // An HTTP success with any business code other than 200 counts as a
                            // failed upload.
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                Glide.with(UserCenterActivity.this).load(imagePath).into(binding.ivHead);
                            } else {
                                ToastUtils.showShort("头像上传失败");
                            }
                        }

                        @Override
                        public void onError(Response<BaseResponse> response) {
                            ToastUtils.showShort("头像上传失败");
                        }
                    });
                } else {
                    // Rationale dialog shown while storage is not granted. Cancel only closes it,
                    // and confirm closes it and then either uploads or asks for the permission.
                    AnyLayer.dialog(UserCenterActivity.this)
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
                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                @Override
                                public void onClick(@NonNull Layer layer, @NonNull View v) {
                                    // The permission is checked again on confirm because it may
                                    // have been granted while the dialog was open, and in that
                                    // case the system prompt is skipped.
                                    if (PermissionUtils.isGranted("STORAGE")) {
                                        PostRequest mPostRequest = OkGo.post(BASE_URL)
                                                .tag(UserCenterActivity.this)
                                                .params("method", Method.PIC_URL, new boolean[0])
                                                .params("type_id", 1, new boolean[0])
                                                .params("file", new File(imagePath))
                                                .params("sign", "method,type_id", new boolean[0]);

                                        mPostRequest.execute(new DialogCallback<BaseResponse>(UserCenterActivity.this) {
                                            @Override
                                            public void onSuccess(Response<BaseResponse> response) {
                                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                                    Glide.with(UserCenterActivity.this).load(imagePath).into(binding.ivHead);
                                                } else {
                                                    ToastUtils.showShort("头像上传失败");
                                                }
                                            }

                                            @Override
                                            public void onError(Response<BaseResponse> response) {
                                                ToastUtils.showShort("头像上传失败");
                                            }
                                        });
                                    } else {
                                        // Asks for the STORAGE group. onGranted repeats the same
                                        // upload, and onDenied only shows a toast.
                                        PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                PostRequest mPostRequest = OkGo.post(BASE_URL)
                                                        .tag(UserCenterActivity.this)
                                                        .params("method", Method.PIC_URL, new boolean[0])
                                                        .params("type_id", 1, new boolean[0])
                                                        .params("file", new File(imagePath))
                                                        .params("sign", "method,type_id", new boolean[0]);

                                                mPostRequest.execute(new DialogCallback<BaseResponse>(UserCenterActivity.this) {
                                                    @Override
                                                    public void onSuccess(Response<BaseResponse> response) {
                                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                                            Glide.with(UserCenterActivity.this).load(imagePath).into(binding.ivHead);
                                                        } else {
                                                            ToastUtils.showShort("头像上传失败");
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<BaseResponse> response) {
                                                        ToastUtils.showShort("头像上传失败");
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                // Both the permanently denied list and the plain
                                                // denied list are scanned. A toast ("no permission
                                                // to read photos") appears only for
                                                // READ_EXTERNAL_STORAGE, so denials of other
                                                // permissions in the group pass without a message.
                                                for (String permission : permissionsDeniedForever) {
                                                    if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                        ToastUtils.showShort("没有获取到读取照片的权限");
                                                    }
                                                }
                                                for (String permission : permissionsDenied) {
                                                    if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                public void bindData(@NonNull Layer layer) {
                                    // The shared dialog_custom_new layout is reused with its title
                                    // set to "Kind reminder" and a message explaining that the
                                    // avatar upload needs storage-read permission.
                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                    TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                    tvTitle.setText("温馨提示");
                                    tvMessage.setText("上传头像选择需要获取您手机读取内存的权限！");
                                }
                            })
                            .show();
                }
            }
        }
    }

    public void clickUpdateHead() {
        // Only opens the source chooser; the upload happens later, either in onActivityResult
        // (camera) or in the gallery's onResult (album).
        showPicDialog();
    }


    /**
     * Bottom sheet with camera, album and cancel entries. The one listener is registered for both
     * tv_take_photo and tv_album and branches on the clicked view's id, and the sheet dismisses
     * itself before each action.
     */
    private void showPicDialog() {
        AnyLayer.dialog(UserCenterActivity.this)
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
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        if (v.getId() == R.id.tv_take_photo) {

                            // Camera path, gated on the "CAMERA" group. When granted, the capture
                            // intent is started for REQUEST_CODE_TAKE_PHOTO.
                            if (PermissionUtils.isGranted("CAMERA")) {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // When no installed app can handle ACTION_IMAGE_CAPTURE,
                                // resolveActivity returns null and the tap does nothing, rather
                                // than throwing ActivityNotFoundException.
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                }
                            } else {
                                // Rationale dialog for the camera. Confirm checks the permission
                                // again and either launches the camera or requests the CAMERA
                                // group.
                                AnyLayer.dialog(UserCenterActivity.this)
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
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                // The permission is checked again on confirm, as in
                                                // the storage flow, so the system prompt is skipped
                                                // when the user granted it in the meantime.
                                                if (PermissionUtils.isGranted("CAMERA")) {
                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                    }
                                                } else {
                                                    // Asks for CAMERA only. onGranted launches the same
                                                    // capture intent, and a denial leaves the screen
                                                    // unchanged.
                                                    PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissionsGranted) {
                                                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                        }
                                                    }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                // The message tells the user that taking a photo
                                                // needs camera permission and, because the photo is
                                                // written to a file, storage-read permission too.
                                                tvMessage.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();

                            }
                        } else if (v.getId() == R.id.tv_album) {
                            // Album path, gated on "STORAGE". It opens PictureSelector for one
                            // image with no camera tile and compresses at quality 80, leaving
                            // files under the minimumCompressSize of 100 alone. Crop is locked to
                            // 1:1 with a circular dim layer to match the round avatar, and
                            // thumbnails load through GlideEngine.
                            if (PermissionUtils.isGranted("STORAGE")) {
                                PictureSelector.create(UserCenterActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll、图片.ofImage、视频.ofVideo、音频.ofAudio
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
                                                // Single selection mode means only the first entry
                                                // matters, and that entry goes straight to
                                                // uploadPicHeader.
                                                LocalMedia media = result.get(0);
                                                uploadPicHeader(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Storage rationale for the album. Confirm checks the permission
                                // again and then either opens the picker or requests the STORAGE
                                // group.
                                AnyLayer.dialog(UserCenterActivity.this)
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
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                // The permission is checked again on confirm, so a
                                                // grant made while the dialog was open goes straight
                                                // to the picker.
                                                if (PermissionUtils.isGranted("STORAGE")) {
                                                    PictureSelector.create(UserCenterActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll、图片.ofImage、视频.ofVideo、音频.ofAudio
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
                                                                    uploadPicHeader(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // Requests STORAGE. onGranted opens the same picker
                                                    // configuration, and onDenied shows the
                                                    // photo-permission toast for READ_EXTERNAL_STORAGE.
                                                    PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissionsGranted) {
                                                            PictureSelector.create(UserCenterActivity.this)
                                                                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll、图片.ofImage、视频.ofVideo、音频.ofAudio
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
                                                                            uploadPicHeader(media);
                                                                        }

                                                                        @Override
                                                                        public void onCancel() {

                                                                        }
                                                                    });
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                            // Both denial lists are scanned for
                                                            // READ_EXTERNAL_STORAGE, and only that permission
                                                            // produces the toast.
                                                            for (String permission : permissionsDeniedForever) {
                                                                if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                                }
                                                            }
                                                            for (String permission : permissionsDenied) {
                                                                if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                            public void bindData(@NonNull Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                // The message explains that choosing from the album
                                                // needs storage-read permission.
                                                tvMessage.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }


    public void clickUpdateNickname() {
        // Passes the label's current text under "nickname" so the edit screen can prefill it. The
        // edited value returns under the same key to onActivityResult.
        Bundle args = new Bundle();
        args.putString("nickname", binding.tvNickname.getText().toString());
        ActivityUtils.startActivityForResult(args, this, UpdateNicknameActivity.class, NICKNAME_REQUEST_CODE);
    }

    /**
     * Bottom sheet offering three sex choices. Each tap dismisses the sheet and sends updateSex
     * with a numeric code.
     */
    public void clickUpdateSex() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_sex)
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
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        // tv_man maps to 1 and tv_woman to 2. Any other registered id, which here
                        // can only be tv_unknown, maps to 0, and these are the same codes
                        // getUserInfo turns back into labels.
                        if (v.getId() == R.id.tv_man) {
                            updateSex(1);
                        } else if (v.getId() == R.id.tv_woman) {
                            updateSex(2);
                        } else {
                            updateSex(0);
                        }
                    }
                }, R.id.tv_man, R.id.tv_woman, R.id.tv_unknown)
                .show();
    }


    public void clickUpdateAddress() {
    }


    public void clickBindAli() {
        // An empty label means unbound, because getBindStatus writes "" whenever alipay_bind is
        // not 1. In that case binding starts; otherwise the user is asked to confirm unbinding.
        if (TextUtils.isEmpty(binding.tvAliBind.getText())) {
            getAliLoginSign();
        }else {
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
                    .addOnClickToDismissListener(R.id.tv_confirm,new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                            // bind_type 1 selects the Alipay account in unBind.
                            unBind(1);
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                            // The shared dialog's confirm button is relabelled "Unbind", and the
                            // message asks whether to unbind the Alipay account.
                            tvConfirm.setText("解绑");
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("确认解绑支付宝账户？");
                        }
                    })
                    .show();
        }
    }


    public void clickBindWx() {

        // Same empty-label test as clickBindAli, here using tvWxBind, which getBindStatus fills
        // only when wx_bind is 1.
        if (TextUtils.isEmpty(binding.tvWxBind.getText())) {
            // The WeChat API is created and the app registered on every bind attempt, just before
            // the auth request is sent.
            IWXAPI wxApi = WXAPIFactory.createWXAPI(UserCenterActivity.this, null);
            wxApi.registerApp("YOUR_WX_APP_ID");

            // SendAuth asks WeChat for an authorization code with the snsapi_userinfo scope, and
            // the state string is echoed back in the response. The result does not come back here;
            // the code continues in bindSuccess once a WxLoginEvent is posted.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "ccs_666";
            wxApi.sendReq(req);
        }else {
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
                    .addOnClickToDismissListener(R.id.tv_confirm,new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                            // bind_type 2 selects the WeChat account in unBind.
                            unBind(2);
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                            // The confirm button becomes "Unbind", and the message asks whether to
                            // unbind the WeChat account.
                            tvConfirm.setText("解绑");
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("确认解绑微信账户？");
                        }
                    })
                    .show();
        }
    }

    /***********网络请求************/


    private void getUserInfo() {
        // Profile load with terminal 1; only "method" is listed for signing. It uses JsonCallback,
        // not DialogCallback, so this call is not tied to the activity the way the dialog
        // callbacks are.
        PostRequest mPostRequest = OkGo.post(BASE_URL)//
                .tag(this)//
                .params("method", Method.USER_INFO, new boolean[0])
                .params("terminal", 1, new boolean[0])
                .params("sign", "method", new boolean[0]);

        mPostRequest.execute(new JsonCallback<BaseResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<UserInfoBean>> response) {
                // Both HTTP success and business code 200 are required. Otherwise the server's
                // message is toasted and the views keep their layout defaults.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    UserInfoBean userInfoBean = response.body().getData();

                    binding.tvNickname.setText(userInfoBean.getUser_name());
                    binding.tvMobile.setText(userInfoBean.getMobile());
                    // A province_id of 0 means no address is set and leaves the label empty.
                    // Otherwise the three names are joined with spaces, so province "A", city "B"
                    // and district "C" give "A B C".
                    binding.tvAddress.setText(userInfoBean.getProvince_id() == 0 ? "" : String.format("%s %s %s", userInfoBean.getProvince_txt(), userInfoBean.getCity_txt(), userInfoBean.getDistrict_txt()));
                    // The default header image is both the placeholder and the error image, so an
                    // empty or unreachable avatar URL still shows a picture.
                    Glide.with(UserCenterActivity.this).applyDefaultRequestOptions(RequestOptions.placeholderOf(R.mipmap.icon_default_header).error(R.mipmap.icon_default_header)).load(userInfoBean.getAvatar()).into(binding.ivHead);

                    // Sex codes map 0 to "secret", 1 to "male" and 2 to "female". Any other value
                    // leaves the label as it was.
                    if (userInfoBean.getSex() == 0) {
                        binding.tvSex.setText("保密");
                    } else if (userInfoBean.getSex() == 1) {
                        binding.tvSex.setText("男");
                    } else if (userInfoBean.getSex() == 2) {
                        binding.tvSex.setText("女");
                    }

                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Uploads a picker result. The path chosen here is also the one shown in ivHead on success, so
     * it must point to a file that still exists after the picker closes.
     */
    private void uploadPicHeader(LocalMedia media) {
        String imagePath;
        // Preference order: compressed file, then cropped file, then the Q+ copy path, then the
        // raw path. With compression and crop both enabled, a compressed output wins over the crop
        // output whenever the picker produced one.
        if (media.isCompressed()) {
            imagePath = media.getCompressPath();
        } else {
            if (media.isCut()) {
                imagePath = media.getCutPath();
            } else {
                // On Android Q and later the raw path may not be directly readable, so the
                // picker's copied file path is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imagePath = media.getAndroidQToPath();
                } else {
                    imagePath = media.getPath();
                }
            }
        }

        // Same request as the camera upload: method PIC_URL, type_id 1 and the file as a multipart
        // part, with only method and type_id listed for signing.
        PostRequest mPostRequest = OkGo.post(BASE_URL)
                .tag(this)
                .params("method", Method.PIC_URL, new boolean[0])
                .params("type_id", 1, new boolean[0])
                .params("file", new File(imagePath))
                .params("sign", "method,type_id", new boolean[0]);

        mPostRequest.execute(new DialogCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // On code 200 the avatar view shows the local file. Any other code, and onError,
                // show the "avatar upload failed" toast.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    Glide.with(UserCenterActivity.this).load(imagePath).into(binding.ivHead);
                } else {
                    ToastUtils.showShort("头像上传失败");
                }
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                ToastUtils.showShort("头像上传失败");
            }
        });
    }

    /**
     * Sends the chosen sex code to USER_INFO_UPDATE. The server's message is toasted whether or
     * not the update succeeded.
     */
    private void updateSex(int sex) {
        OkGo.<BaseResponse>post(BASE_URL)
                .tag(this)
                .params("method", Method.USER_INFO_UPDATE, new boolean[0])
                .params("sex", sex, new boolean[0])
                .params("sign", "method", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The label changes only after the server accepts the update, so a
                            // rejected change leaves the old value on screen.
                            if (sex == 0) {
                                binding.tvSex.setText("保密");
                            } else if (sex == 1) {
                                binding.tvSex.setText("男");
                            } else if (sex == 2) {
                                binding.tvSex.setText("女");
                            }
                        }
                    }
                });
    }


    /**
     * Fetches the withdrawal-account bind status. Besides initData, it runs again after each
     * successful bind or unbind, so the labels always reflect the server.
     */
    private void getBindStatus() {
        PostRequest mPostRequest = OkGo.post(BASE_URL)//
                .tag(this)//
                .params("method", Method.WITHDRAW_INFO, new boolean[0])
                .params("sign", "method", new boolean[0]);

        mPostRequest.execute(new JsonCallback<BaseResponse<WithdrawBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<WithdrawBean>> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    WithdrawBean withdrawBean = response.body().getData();
                    // Writes the account nickname when the bind flag is 1 and "" otherwise.
                    // clickBindAli and clickBindWx read that empty string as unbound, so the label
                    // text is also the bind state.
                    binding.tvAliBind.setText(withdrawBean.getCash_info().getAlipay_bind()==1?withdrawBean.getCash_info().getAlipay_nickname():"");
                    binding.tvWxBind.setText(withdrawBean.getCash_info().getWx_bind()==1?withdrawBean.getCash_info().getWx_nickname():"");
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Unbinds one withdrawal account, where bindType 1 is Alipay and 2 is WeChat, as the confirm
     * dialogs pass. Both method and bind_type are listed for signing.
     */
    private void unBind(int bindType){
        OkGo.<BaseResponse>post(BASE_URL)
                .tag(this)//
                .params("method", Method.WITHDRAW_UNBIND, new boolean[0])
                .params("bind_type", bindType, new boolean[0])
                .params("sign", "method,bind_type", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The server message is toasted on every response, and the status is
                        // fetched again only on code 200 so that the cleared label switches the
                        // button back to binding.
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful()&& response.body().getCode() == 200) {
                            getBindStatus();
                        }
                    }
                });
    }


    //--------------------------支付宝绑定---------------------------

    private void getAliLoginSign() {
        // First Alipay step: asks the server for the signed auth string that AuthTask needs. Only
        // "method" is listed for signing.
        PostRequest mPostRequest = OkGo.post(BASE_URL)//
                .tag(this)//
                .params("method", Method.ALI_LOGIN_SIGN, new boolean[0])
                .params("sign", "method", new boolean[0]);

        mPostRequest.execute(new DialogCallback<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    // The data string is passed unchanged to startAliAuth as the authV2 argument.
                    String orderInfo = response.body().getData();
                    startAliAuth(orderInfo);
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }


    /**
     * Final Alipay step: sends the auth code from AuthTask to the server. On code 200 it toasts
     * "bound successfully" and fetches the status again to show the account nickname.
     */
    private void bindAli(String authCode) {
        PostRequest mPostRequest = OkGo.post(BASE_URL)//
                .tag(this)//
                .params("method", Method.WITHDRAW_BIND_ALI, new boolean[0])
                .params("code", authCode, new boolean[0])
                .params("sign", "method,code", new boolean[0]);

        mPostRequest.execute(new DialogCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    ToastUtils.showShort("绑定成功");

                    getBindStatus();
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }



    /**
     * AuthTask.authV2 blocks until the Alipay flow finishes, so it runs on a new thread and the
     * result map travels back as a Message.
     */
    private void startAliAuth(final String orderInfo) {
        final Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // AuthTask gets the activity as its context, and the returned map holds the raw
                // result fields that AuthResult parses.
                Map<String, String> result = new AuthTask(UserCenterActivity.this).authV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // sendMessage queues the result on the handler's looper, so handleMessage and
                // bindAli run there and not on the worker thread.
                aliPayHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
    /**
     * A static nested handler with a weak activity reference, so a message still queued does not
     * keep a finished activity in memory.
     */
    private static class AliPayHandler extends Handler {
        private WeakReference<UserCenterActivity> activityRef;

        public AliPayHandler(UserCenterActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Matches SDK_AUTH_FLAG, whose value is 2; any other what value is ignored.
                case 2:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Binding continues only when the result status is "9000" and the result code
                    // is "200". Any other combination, including a cancel, is only logged.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The activity may already have been collected by the time the message
                        // arrives, and then the auth code is dropped without a request.
                        UserCenterActivity activity = activityRef.get();
                        if (activity != null) {
                            activity.bindAli(authResult.getAuthCode());
                        }


                    } else {
                        LogUtils.i(authResult);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the main thread, so bindWx and its callback can touch views directly. It fires when
     * a WxLoginEvent carrying the WeChat auth code and nickname is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(WxLoginEvent event) {
        bindWx(event.getCode(), event.getNickname());
    }
    /**
     * Final WeChat step, with wx_platform 1. The signed list names method, code and wx_platform,
     * but not wx_nickname, which is still sent.
     */
    private void bindWx(String code,String nickname) {
        PostRequest mPostRequest = OkGo.post(BASE_URL)//
                .tag(this)//
                .params("method", Method.WITHDRAW_BIND_WX, new boolean[0])
                .params("wx_platform", 1, new boolean[0])
                .params("code", code, new boolean[0])
                .params("wx_nickname", nickname, new boolean[0])
                .params("sign", "method,code,wx_platform", new boolean[0]);

        mPostRequest.execute(new DialogCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // On code 200 it toasts "bound successfully" and fetches the status again, so
                // tvWxBind shows the nickname and clickBindWx switches to the unbind dialog.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    ToastUtils.showShort("绑定成功");

                    getBindStatus();
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity before teardown, so no pending
        // callback writes to the binding after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
