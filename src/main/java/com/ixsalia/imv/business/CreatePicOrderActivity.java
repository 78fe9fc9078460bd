/*
 * Runs the screen where a user places a photo order. A pick-up address is chosen, the server
 * resolves an admin id for its coordinates, and with that id the screen fetches a price quote and
 * the allowed weight range. Photo upload, weight, tip, delivery time, remark and the insulation
 * choice all feed the final create request, which opens either the order detail or the pay screen.
 * The fields mAdminId, mFee, mArriveDay and mArriveTime are shared with the quote request, so each
 * confirmed change to tip, time or weight re-posts it. Startup runs getDefaultAddress, then
 * setPickAddress, then getAdmin, which calls hasUnFinishOrder and getRule.
 */
package com.ixsalia.imv.business;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.SimpleTextChangeListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.address.bean.MineAddressBean;
import com.ixsalia.imv.business.bean.CreatePicOrderBean;
import com.ixsalia.imv.business.bean.PicPriceBean;
import com.ixsalia.imv.business.bean.PicRuleBean;
import com.ixsalia.imv.business.bean.UploadPhotoBean;
import com.ixsalia.imv.databinding.ActivityCreatePicOrderBinding;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.mine.RechargeActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.PriceDetailActivity;
import com.ixsalia.imv.order.RemarkActivity;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.bean.PriceDetailBean;
import com.ixsalia.imv.order.mine.OrderDetailActivity;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 创建拍照下单
 */
public class CreatePicOrderActivity extends BaseActivity {
    /**
     * Null until getContentLayout runs; every method below reads and writes views only through
     * this binding.
     */
    private ActivityCreatePicOrderBinding binding;
    /**
     * Replaced by every quote that returns code 200 and never cleared, so showPriceDetail shows
     * the last good quote and does nothing while this is still null.
     */
    private PicPriceBean mPicPrice;//拍照下单价格
    /**
     * These request codes let onActivityResult tell the remark screen's result from the address
     * screens' result; both are passed to ActivityUtils.startActivityForResult.
     */
    private final int REMARK_REQUEST_CODE = 102;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    /**
     * Remark text last returned by the remark screen. It is sent back into that screen when it
     * reopens and is posted as the order's remark.
     */
    private String mRemark;
    /**
     * Tip as text, with "0" meaning no tip. The fee dialog preselects a chip when the value is 0,
     * 1, 3, 5, 8 or 12 and otherwise puts it in the custom field. It goes into both the quote
     * request and the create request.
     */
    private String mFee = "0";
    /**
     * Insulation flag, 0 for off and 1 for on, flipped only by clickSwitchBaoWen. createOrder
     * sends 1 as is and turns 0 into 2.
     */
    private int mOpenBaoWen = 0;
    /**
     * Null until a default address loads or an address screen returns one. setPickAddress shows it
     * and starts the admin lookup, and createOrder refuses to run while it is null.
     */
    private DefaultAddressBean mPickAddress;
    /**
     * Null at start, set by getAdmin on code 200, and reset to "" whenever the lookup fails or
     * photo orders are switched off. createOrder treats null and "" alike as no admin.
     */
    private String mAdminId;
    /**
     * Holds "0" for immediate delivery or an "HH:mm" text built from the time wheels, such as
     * "15:40". initData and the time dialog both compare it against "0".
     */
    private String mArriveTime = "0";
    /**
     * 1 for today and 2 for tomorrow. The day wheel shows it at position mArriveDay - 1, and both
     * the quote and create requests send it as reservation_today.
     */
    private int mArriveDay = 1;
    /**
     * The chip or custom field currently highlighted in the fee dialog; its text is what the
     * confirm button reads as the tip.
     */
    private TextView mFeeView;
    /**
     * Hour wheel position from the last confirmed time; with day 1, position 0 is the immediate
     * entry. It is restored when the time dialog reopens.
     */
    private int mHoursPos = 0;
    /**
     * Minute wheel position from the last confirmed time, or -1 after immediate delivery was
     * confirmed, in which case the minute wheel is not positioned when the dialog reopens.
     */
    private int mMinusPos = -1;
    Bitmap bitmap;
    Uri uriImageData;
    /**
     * Remark image value returned by the remark screen together with the remark text; it is sent
     * as remark_img.
     */
    private String photo;
    /**
     * Thumbnail URL from the last upload. Null or empty hides the look-photo button at start and
     * makes createOrder refuse, and a failed upload sets it to "".
     */
    private String mPhotoUrl;
    /**
     * The weight bounds come from getRule and stay 0 until it succeeds. The current weight is kept
     * between them by the focus listener and the plus and minus buttons, and it is sent as
     * goods_kg.
     */
    private int mMaxGoodsWeight;
    private int mMinGoodsWeight;
    /**
     * Set to the minimum whenever the rules load or the field is left empty. With a range of 1 to
     * 20, typing 25 and leaving the field gives 20.
     */
    private int mCurrentGoodsTypeWeight;
    //拍照请求码
    private final int REQUEST_CODE_TAKE_PHOTO = 104;
    /**
     * Filled from the rule response only when it carries income settings, and passed to the price
     * detail screen.
     */
    private String mBusinessId;


    /**
     * Inflates the layout through data binding and hands this activity to the binding so layout
     * expressions can refer to it. The binding must exist before initData touches any view.
     */
    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_pic_order);
        binding.setView(this);
    }


    /**
     * Wires both back paths to the same confirmation, shows the initial delivery time, sets up
     * weight editing, and starts loading the default address, which drives the rest of the startup
     * chain.
     */
    @Override
    public void initData() {
        // The toolbar arrow goes through back() rather than finish(), so leaving always asks
        // first.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        //设置返回监听
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });

        //送达时间
        if (TextUtils.equals(mArriveTime, "0")) {
            binding.tvDeliveryTime.setText("立即送达");
        } else {
            binding.tvDeliveryTime.setText(String.format("%s %s", mArriveDay == 1 ? "今天" : "明天", mArriveTime));
        }

        initGoodsWeight();

        // Loads the saved addresses. A default one leads to setPickAddress and then to the admin,
        // quote and rule requests.
        getDefaultAddress();

        // Nothing has been uploaded at this point, so the look-photo button starts hidden;
        // uploadPhoto shows it after a successful upload.
        if (mPhotoUrl == null || "".equals(mPhotoUrl)) {
            binding.tvLookPhoto.setVisibility(View.GONE);
        } else {
            binding.tvLookPhoto.setVisibility(View.VISIBLE);
        }

        // mPhotoUrl is read when the button is clicked, not when the listener is set, so the big
        // image screen gets the latest uploaded thumbnail.
        binding.tvLookPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mPhotoUrl);
                ActivityUtils.startActivity(bundle, BigImageActivity.class);
            }
        });
    }

    /**
     * 干重
     */
    private void initGoodsWeight() {
        // A reported keyboard height of 0 means the keyboard has closed. Dropping focus then fires
        // the focus listener below, so closing the keyboard commits whatever weight was typed.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    binding.edtGoodsWeight.clearFocus();
                }
            }
        });
        // Leaving the field clamps the typed value into the rule range. An empty field becomes the
        // minimum, a value that is too large becomes the maximum, and a value that is too small
        // becomes the minimum, each out-of-range case with a toast. With a range of 1 to 20, "25"
        // becomes 20 and "" becomes 1. The resulting value is written to mCurrentGoodsTypeWeight.
        binding.edtGoodsWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(binding.edtGoodsWeight.getText())) {
                        mCurrentGoodsTypeWeight = mMinGoodsWeight;
                        binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                    } else if (Integer.parseInt(binding.edtGoodsWeight.getText().toString()) > mMaxGoodsWeight) {
                        ToastUtils.showShort("超出可设置的最大重量");
                        mCurrentGoodsTypeWeight = mMaxGoodsWeight;
                        binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                    } else if (Integer.parseInt(binding.edtGoodsWeight.getText().toString()) < mMinGoodsWeight) {
                        ToastUtils.showShort("超出可设置的最小重量");
                        mCurrentGoodsTypeWeight = mMinGoodsWeight;
                        binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                    } else {
                        mCurrentGoodsTypeWeight = Integer.parseInt(binding.edtGoodsWeight.getText().toString());
                    }
                    // Runs on every focus loss, even when the value did not change, and re-posts
                    // the quote request with the current admin, tip and time.
                    hasUnFinishOrder();
                }
            }
        });
    }

    private String getPathFromUri(Uri uri) {
        String path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        path = cursor.getString(column_index);
        cursor.close();
        return path;

    }

    /**
     * Results are applied whenever an intent comes back, whatever the result code. A null intent
     * is ignored, so closing the other screen without setting a result keeps the old values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case REMARK_REQUEST_CODE:
                    // Both extras are overwritten together, so a returned intent without them sets
                    // the remark and the photo to null.
                    mRemark = data.getStringExtra("remark");
                    photo = data.getStringExtra("photo");
                    binding.tvRemark.setText(mRemark);
                    break;
                case PICK_ADDRESS_REQUEST_CODE:
                    // Storing the address and calling setPickAddress starts a fresh admin lookup
                    // for the new coordinates.
                    mPickAddress = data.getParcelableExtra("address");
                    setPickAddress();
                    break;
            }
        }
    }

    /**
     * Shows a confirmation dialog. Cancel only dismisses it; confirm finishes the activity and
     * drops everything entered on this screen.
     */
    private void back() {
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
                        //放弃下单则关闭当前页面
                        finish();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText("您确定要放弃此次下单？");
                    }
                })
                .show();
    }

    /**
     * A non-null address is shown as its name plus "username mobile" and triggers getAdmin with
     * its latitude and longitude. A null address only blanks both labels and makes no request.
     */
    private void setPickAddress() {
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(String.format("%s %s", mPickAddress.username, mPickAddress.mobile));
            getAdmin(mPickAddress.lat, mPickAddress.lng);
        } else {
            binding.tvAddressNamePick.setText("");
            binding.tvAddressDetailPick.setText("");
        }
    }

    /**
     * Public entry to the photo picker; all choosing and uploading happens in showPicDialog and
     * uploadPhoto.
     */
    public void clickSelectPhoto() {
        showPicDialog();
    }


    /**
     * Shows a bottom sheet offering camera, album or cancel. Each option opens the picker straight
     * away when the permission check passes. Otherwise an explanation dialog comes first; its
     * confirm checks again and, if still needed, requests the permission group and opens the
     * picker on grant. Camera shots are compressed at quality 80 with no crop. Album picks are
     * single, compressed the same way and cropped square with a circular dim layer. Every result
     * goes to uploadPhoto.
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
                //点击后关闭
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        if (v.getId() == R.id.tv_take_photo) {

                            // Fast path: the camera opens with no explanation dialog.
                            if (PermissionUtils.isGranted("CAMERA")) {
                                PictureSelector.create(CreatePicOrderActivity.this)
                                        .openCamera(PictureMimeType.ofImage())//拍摄图片
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)//小于100kb不压缩
                                        .isEnableCrop(false)//关闭裁剪功能
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // Only the first item of the result list is used and
                                                // passed to uploadPhoto.
                                                LocalMedia localMedia = result.get(0);
                                                uploadPhoto(localMedia);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Explains why the permission is needed before asking; cancel only
                                // closes this dialog.
                                AnyLayer.dialog(CreatePicOrderActivity.this)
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
                                            public void onClick(Layer dialogLayer, View v) {
                                                // The check is repeated on confirm, so a permission
                                                // granted in the meantime opens the camera without a
                                                // system prompt.
                                                if (PermissionUtils.isGranted("CAMERA")) {
                                                    PictureSelector.create(CreatePicOrderActivity.this)
                                                            .openCamera(PictureMimeType.ofImage())//拍摄图片
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)//小于100kb不压缩
                                                            .isEnableCrop(false)//关闭裁剪功能
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                                            .isDragFrame(true)// 是否可拖动裁剪框(固定)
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
                                                    // Asks for the permission group. Only a grant opens
                                                    // the camera; a denial reaches the empty onDenied
                                                    // and shows no message.
                                                    PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissionsGranted) {
                                                            PictureSelector.create(CreatePicOrderActivity.this)
                                                                    .openCamera(PictureMimeType.ofImage())//拍摄图片
                                                                    .isCompress(true)
                                                                    .compressQuality(80)
                                                                    .minimumCompressSize(100)//小于100kb不压缩
                                                                    .isEnableCrop(false)//关闭裁剪功能
                                                                    .circleDimmedLayer(false)
                                                                    .withAspectRatio(1, 1)
                                                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                                                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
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

                                                        @Override
                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                        }
                                                    }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvMessage.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (v.getId() == R.id.tv_album) {
                            // Album path with the same structure as the camera path, but with
                            // cropping turned on and single selection.
                            if (PermissionUtils.isGranted("STORAGE")) {
                                PictureSelector.create(CreatePicOrderActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//选择图片
                                        .selectionMode(PictureConfig.SINGLE)//单选
                                        .isCamera(false)//是否显示拍摄图标
                                        .isCompress(true)//开启压缩图片功能
                                        .compressQuality(80)//图片压缩质量范围：0 - 100
                                        .minimumCompressSize(100)//单位kb 小于多少kb的图片不压缩
                                        .isEnableCrop(true)//开启裁剪功能
                                        .circleDimmedLayer(true)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // As with the camera, only the first selected item
                                                // is uploaded.
                                                LocalMedia localMedia = result.get(0);
                                                uploadPhoto(localMedia);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Explanation dialog for the album, shown before asking for
                                // storage access.
                                AnyLayer.dialog(CreatePicOrderActivity.this)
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
                                            public void onClick(Layer dialogLayer, View v) {
                                                // Rechecked on confirm, for the same reason as in
                                                // the camera branch.
                                                if (PermissionUtils.isGranted("STORAGE")) {
                                                    PictureSelector.create(CreatePicOrderActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())//选择图片
                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                            .isCamera(false)//是否显示拍摄图标
                                                            .isCompress(true)//开启压缩图片功能
                                                            .compressQuality(80)//图片压缩质量范围：0 - 100
                                                            .minimumCompressSize(100)//单位kb 小于多少kb的图片不压缩
                                                            .isEnableCrop(true)//开启裁剪功能
                                                            .circleDimmedLayer(true)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                                            .isDragFrame(true)// 是否可拖动裁剪框(固定)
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
                                                    // Requests the group. Unlike the camera branch, a
                                                    // denial here can show a toast.
                                                    PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissionsGranted) {
                                                            PictureSelector.create(CreatePicOrderActivity.this)
                                                                    .openGallery(PictureMimeType.ofImage())//选择图片
                                                                    .selectionMode(PictureConfig.SINGLE)//单选
                                                                    .isCamera(false)//是否显示拍摄图标
                                                                    .isCompress(true)//开启压缩图片功能
                                                                    .compressQuality(80)//图片压缩质量范围：0 - 100
                                                                    .minimumCompressSize(100)//单位kb 小于多少kb的图片不压缩
                                                                    .isEnableCrop(true)//开启裁剪功能
                                                                    .circleDimmedLayer(true)
                                                                    .withAspectRatio(1, 1)
                                                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                                                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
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

                                                        @Override
                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                            // Each of the two denial lists is searched for
                                                            // READ_EXTERNAL_STORAGE, and a toast is shown for
                                                            // each match. Other denied permissions produce no
                                                            // message.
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
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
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

    /**
     * Increments before writing the text, so the shown text and mCurrentGoodsTypeWeight stay
     * equal. At the maximum, such as 20 of 20, only a toast appears. No quote request is made
     * here.
     */
    public void clickWeightAdd() {
        if (mCurrentGoodsTypeWeight < mMaxGoodsWeight) {
            binding.edtGoodsWeight.setText(String.valueOf(++mCurrentGoodsTypeWeight));
        } else {
            ToastUtils.showShort("超过可选的最大重量");
        }
    }

    /**
     * Mirror of clickWeightAdd: it decrements only while above the minimum, otherwise shows a
     * toast, and makes no quote request.
     */
    public void clickWeightLess() {
        if (mCurrentGoodsTypeWeight > mMinGoodsWeight) {
            binding.edtGoodsWeight.setText(String.valueOf(--mCurrentGoodsTypeWeight));
        } else {
            ToastUtils.showShort("超过可选的最小重量");
        }
    }

    /**
     * Chooses the toast from mPickAddress alone. Null means no address was chosen; otherwise the
     * chosen address is reported as having no admin.
     */
    public void clickUnWeight() {
        if (mPickAddress == null) {
            ToastUtils.showShort("请选择发货地址");
        } else {
            ToastUtils.showShort("您选择的发货地址没有代理商");
        }
    }

    /**
     * Opens the address editor with type 2 and the current address, which may be null. The
     * returned address arrives in onActivityResult under PICK_ADDRESS_REQUEST_CODE.
     */
    public void clickEditPickAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Uses the same request code as clickEditPickAddress but opens the saved-address list without
     * passing the current address.
     */
    public void clickCommentPickAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        ActivityUtils.startActivityForResult(bundle, this, CommentAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Flips mOpenBaoWen between 0 and 1 and updates the icon and label colour to match. The quote
     * is not requested again.
     */
    public void clickSwitchBaoWen() {
        if (mOpenBaoWen == 0) {
            binding.ivBaowen.setImageResource(R.mipmap.cb_checked);
            binding.tvBaowen.setTextColor(getResources().getColor(R.color.color_tv));
            mOpenBaoWen = 1;
        } else {
            binding.ivBaowen.setImageResource(R.mipmap.cb_uncheck);
            binding.tvBaowen.setTextColor(getResources().getColor(R.color.color_999));
            mOpenBaoWen = 0;
        }
    }


    /**
     * Passes the current remark and photo, either of which may be null, so the remark screen can
     * show them. Both come back through onActivityResult.
     */
    public void clickToRemark() {
        Bundle bundle = new Bundle();
        bundle.putString("remark", mRemark);
        bundle.putString("photo", photo);

        ActivityUtils.startActivityForResult(bundle, this, RemarkActivity.class, REMARK_REQUEST_CODE);
    }

    /**
     * Builds the wheel lists from the current clock each time it opens, so the earliest bookable
     * slot moves with time. Today's hour list starts with the immediate entry, followed by the
     * bookable hours; tomorrow's list has plain hours only. minus1 holds the remaining ten-minute
     * slots for the first bookable hour, and minus2 holds all six slots. Confirming stores the
     * day, positions and time, then re-posts the quote only when the day or time changed.
     */
    public void showTimeDialog() {

        List<String> days = new ArrayList<>();
        days.add("今天");
        days.add("明天");
        //获取当前小时
        Calendar c = Calendar.getInstance();
        int currentHours = c.get(Calendar.HOUR_OF_DAY);
        int currentMinute = c.get(Calendar.MINUTE);

        //24小时
        //当天数据
        List<String> hours1 = new ArrayList<>();
        hours1.add("立即送达");
        // The first bookable hour is one hour ahead, or two hours ahead from minute 50 on. At
        // 14:35 the list is the immediate entry followed by "15" to "23"; at 14:52 it starts at
        // "16". From 22:50 on the start is at least 24, so only the immediate entry remains.
        for (int i = (currentMinute < 50 ? currentHours + 1 : currentHours + 2); i < 24; i++) {
            // Hours below 10 get a leading zero so every label has two digits, such as "09".
            if (i < 10) {
                hours1.add("0" + i);
            } else {
                hours1.add(String.valueOf(i));
            }
        }
        //第二天数据
        List<String> hours2 = new ArrayList<>();
        // Tomorrow starts at "00", except from 23:50 on, when it starts at "01".
        for (int i = (currentHours == 23 && currentMinute >= 50 ? 1 : 0); i < 24; i++) {
            if (i < 10) {
                hours2.add("0" + i);
            } else {
                hours2.add(String.valueOf(i));
            }
        }


        //60分钟
        List<String> minus1 = new ArrayList<>();
        // The first slot is the next ten-minute mark after now. At 14:35, 35 / 10 is 3, so the
        // start is 4 and the list is "40" and "50". From minute 50 on, the start wraps to 0 and
        // all six slots, "00" to "50", are offered. Each label is the digit followed by "0".
        for (int i = (currentMinute / 10 == 5 ? 0 : currentMinute / 10 + 1); i < 6; i++) {
            minus1.add(i + "0");
        }
        List<String> minus2 = new ArrayList<>();
        // minus2 always holds the six slots "00" to "50".
        for (int i = 0; i < 6; i++) {
            minus2.add(i + "0");
        }


        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_order_select_time)
                .setGravity(Gravity.BOTTOM)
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
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        WheelView wheelDay = layer.requireViewById(R.id.wheel_day);
                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);
                        // Non-cyclic wheels stop at their ends, so scrolling past the last hour
                        // does not wrap to the first entry.
                        wheelDay.setCyclic(false);
                        wheelHours.setCyclic(false);
                        wheelMinus.setCyclic(false);

                        // Day positions are 0 for today and 1 for tomorrow, one less than
                        // mArriveDay.
                        wheelDay.setAdapter(new ArrayWheelAdapter(days));
                        wheelDay.setCurrentItem(mArriveDay - 1);

                        // The hour list matches the saved day, and mHoursPos is restored as a
                        // position in this freshly built list.
                        wheelHours.setAdapter(new ArrayWheelAdapter(mArriveDay == 1 ? hours1 : hours2));
                        wheelHours.setCurrentItem(mHoursPos);

                        // For today, the immediate entry gets no minutes, the first bookable hour
                        // gets minus1, and later hours get minus2. For tomorrow, the choice at
                        // open depends only on whether the current hour is 23.
                        if (mArriveDay == 1) {
                            if (mHoursPos == 0) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                            } else {
                                if (mHoursPos == 1) {
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                } else {
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                }
                            }
                        } else {
                            if (currentHours == 23) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                            } else {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                            }
                        }
                        // -1 means the last confirmation was immediate delivery, so no minute
                        // position is restored.
                        if (mMinusPos != -1) {
                            wheelMinus.setCurrentItem(mMinusPos);
                        }

                        // Changing the day swaps the hour list. For today the minutes are emptied;
                        // for tomorrow they follow the rule about the current hour being 23.
                        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (index == 0) {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hours1));
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                } else {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hours2));
                                    if (currentHours == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                }
                            }
                        });
                        // Recomputes the minute list for the picked hour. For today, index 0 is
                        // immediate with no minutes, index 1 is the first bookable hour with
                        // minus1, and later hours get minus2. For tomorrow, only index 0 during
                        // hour 23 gets minus1.
                        wheelHours.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (wheelDay.getCurrentItem() == 0) {
                                    if (index == 0) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                    } else if (index == 1) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                } else {
                                    if (index == 0) {
                                        if (currentHours == 23) {
                                            wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                        } else {
                                            wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                        }
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                }
                            }
                        });
                        // Reads the wheels, stores the positions and time text, and re-posts the
                        // quote only when the day or time actually changed. The dialog is
                        // dismissed in every case.
                        layer.requireViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String changeTime;
                                if (wheelDay.getCurrentItem() == 0) {
                                    // Today's position 0 is the immediate entry: the positions
                                    // reset and mArriveTime goes back to "0".
                                    if (wheelHours.getCurrentItem() == 0) {
                                        mHoursPos = 0;
                                        mMinusPos = -1;
                                        // Compares with the stored state, so confirming immediate
                                        // delivery twice in a row sends only one quote request.
                                        if (!(TextUtils.equals("0", mArriveTime) && 1 == mArriveDay)) {
                                            mArriveTime = "0";
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText("立即送达");
                                            hasUnFinishOrder();
                                        }
                                    } else {
                                        mHoursPos = wheelHours.getCurrentItem();
                                        mMinusPos = wheelMinus.getCurrentItem();
                                        // Joins the two wheel labels with a colon, so hour "15"
                                        // and minute "40" give "15:40".
                                        changeTime = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));
                                        if (!(TextUtils.equals(changeTime, mArriveTime) && 1 == mArriveDay)) {
                                            mArriveTime = changeTime;
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText(String.format("%s %s", "今天", mArriveTime));
                                            hasUnFinishOrder();
                                        }
                                    }
                                } else {
                                    // Tomorrow has no immediate entry, so any hour position yields
                                    // a time with day 2.
                                    mHoursPos = wheelHours.getCurrentItem();
                                    mMinusPos = wheelMinus.getCurrentItem();
                                    changeTime = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));
                                    // The same text still counts as a change when the stored day
                                    // was 1. Choosing "15:40" today and then "15:40" tomorrow
                                    // re-posts the quote.
                                    if (!(TextUtils.equals(changeTime, mArriveTime) && 2 == mArriveDay)) {
                                        mArriveTime = changeTime;
                                        mArriveDay = 2;
                                        binding.tvDeliveryTime.setText(String.format("%s %s", "明天", mArriveTime));
                                        hasUnFinishOrder();
                                    }
                                }
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Tip picker with six fixed chips and a custom amount field. The current mFee decides what
     * starts highlighted. Chip clicks and focus on the field move the highlight through mFeeView,
     * and confirm turns the highlighted view's text into mFee.
     */
    public void showFeeDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_fee)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        // The content starts scrolled by minus its own height and scrolls to 0
                        // over 200 ms; the out animation runs the reverse.
                        return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0)).setDuration(200);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight())).setDuration(200);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tvFeeNo = layer.requireViewById(R.id.tv_fee_no);
                        TextView tvFee1 = layer.requireViewById(R.id.tv_fee_1);
                        TextView tvFee3 = layer.requireViewById(R.id.tv_fee_3);
                        TextView tvFee5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee8 = layer.requireViewById(R.id.tv_fee_8);
                        TextView tvFee12 = layer.requireViewById(R.id.tv_fee_12);

                        // Matches the stored tip against the fixed chip values. A match highlights
                        // that chip; anything else, such as "2.5", is treated as a custom amount.
                        switch (mFee) {
                            case "0":
                                tvFeeNo.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFeeNo.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFeeNo;
                                break;
                            case "1":
                                tvFee1.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee1.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee1;
                                break;
                            case "3":
                                tvFee3.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee3.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee3;
                                break;
                            case "5":
                                tvFee5.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee5.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee5;
                                break;
                            case "8":
                                tvFee8.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee8.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee8;
                                break;
                            case "12":
                                tvFee12.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee12.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee12;
                                break;
                            default:
                                // A custom amount is put back into the field, which gets focus and
                                // the keyboard so it can be edited straight away.
                                edtFee.setText(mFee);
                                edtFee.setFocusable(true);
                                edtFee.setFocusableInTouchMode(true);
                                edtFee.findFocus();
                                edtFee.requestFocus();
                                // The keyboard is shown only when the input method service is
                                // available; otherwise the field just keeps focus.
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.showSoftInput(edtFee, InputMethodManager.SHOW_FORCED);
                                }
                                mFeeView = edtFee;
                                break;
                        }

                        // A click on a different view clears the old highlight, skipping the
                        // custom field since it never gets the chip background, then highlights
                        // the clicked chip. Clicking the chip that is already highlighted does
                        // nothing.
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mFeeView.getId() != v.getId()) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    // The cast holds because only the fixed chips, all TextViews,
                                    // share this listener.
                                    mFeeView = (TextView) v;
                                    v.setBackgroundResource(R.drawable.bg_fee_select);
                                    mFeeView.setTextColor(getResources().getColor(R.color.color_orange));
                                }
                            }
                        };
                        tvFeeNo.setOnClickListener(listener);
                        tvFee1.setOnClickListener(listener);
                        tvFee3.setOnClickListener(listener);
                        tvFee5.setOnClickListener(listener);
                        tvFee8.setOnClickListener(listener);
                        tvFee12.setOnClickListener(listener);
                        // Focusing the custom field moves the choice to it and clears the chip's
                        // highlight. If the field is already the choice, nothing changes.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                        mFeeView = edtFee;
                                    }
                                }
                            }
                        });
                        edtFee.addTextChangedListener(new SimpleTextChangeListener() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Typing into the still-focused field makes it the choice again.
                                if (edtFee.hasFocus()) edtFee.getOnFocusChangeListener().onFocusChange(edtFee, true);
                            }
                        });

                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chosen view's text is read as the amount. The chip "不加"
                                // stores "0" and clears the label, as does an empty amount. Other
                                // texts drop "元", so "5元"
                                // becomes "5", and a custom amount is taken as typed. Only a
                                // changed amount triggers a new price request.
                                String fee = mFeeView.getText().toString();
                                if (TextUtils.equals(fee, "不加") || TextUtils.isEmpty(fee)) {
                                    if (!TextUtils.equals("0", mFee)) {
                                        mFee = "0";
                                        binding.tvFee.setText("");
                                        hasUnFinishOrder();
                                    }
                                } else {
                                    fee = fee.replace("元", "");
                                    if (!TextUtils.equals(fee, mFee)) {
                                        mFee = fee;
                                        binding.tvFee.setText(String.format("%s元", mFee));
                                        hasUnFinishOrder();
                                    }
                                }
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Does nothing until a quote has arrived. Builds rows from the last quote: the advance payment
     * always, and the tip and reservation surcharge only when their text parses above 0. With a
     * fee of "3" a row reading "3元" appears; with "0" or an empty fee, none does. The list goes to
     * the price detail screen with type 2, the admin id and the business id.
     */
    public void showPriceDetail() {
        if (mPicPrice != null) {
            ArrayList<PriceDetailBean> list = new ArrayList<>();

            list.add(new PriceDetailBean("预付款", mPicPrice.getFirst_price() + "元"));

            // TextUtils.isEmpty is checked before parsing, so a missing fee just leaves out the
            // row.
            if (!TextUtils.isEmpty(mPicPrice.getFee()) && Double.parseDouble(mPicPrice.getFee()) > 0) {
                list.add(new PriceDetailBean("小费", mPicPrice.getFee() + "元"));
            }

            if (!TextUtils.isEmpty(mPicPrice.getAppointment_money()) && Double.parseDouble(mPicPrice.getAppointment_money()) > 0) {
                list.add(new PriceDetailBean("预约加价", mPicPrice.getAppointment_money() + "元"));
            }

            PriceDetailActivity.start(list, "", "", 2, mAdminId, mBusinessId, null);
        }
    }

    /**
     * 弹窗提示
     *
     * @param message 以换行分隔的标题和两行内容
     */
    private void showNoAdminDialog(String message) {
        // Only a message that splits into exactly three lines is shown, as a title and two body
        // lines. "A\nB\nC" shows all three; "A\nB" shows nothing. Because split drops trailing
        // empty parts, "A\nB\n" also shows nothing.
        if (!TextUtils.isEmpty(message)) {
            String[] messages = message.split("\n");
            if (messages.length == 3) {
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_no_admin)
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
                        .addOnClickToDismiss(R.id.tv_confirm)
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);
                                tvTitle.setText(messages[0]);
                                tvMessage.setText(messages[1]);
                                tvMessage2.setText(messages[2]);
                            }
                        })
                        .show();
            }
        }
    }


    /**
     * 检查是否有未完成订单并获取拍照下单价格
     */
    private void hasUnFinishOrder() {
        // Posts the current admin, tip, day and time; the sign field lists only method and
        // admin_id. The body code decides the outcome: 200 stores and shows the quote, 400 offers
        // to finish an open order, 401 only allows leaving, 402 and 403 offer a recharge, and any
        // other code does nothing.
        OkGo.<BaseResponse<PicPriceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.CHECK_ORDER)
                .params("admin_id", mAdminId)
                .params("fee", mFee)
                .params("reservation_today", mArriveDay)
                .params("reservation_time", mArriveTime)
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse<PicPriceBean>>(CreatePicOrderActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<PicPriceBean>> response) {
                        if (response.isSuccessful()) {
                            switch (response.body().getCode()) {
                                // An open order blocks a new one. Either button closes this
                                // screen, and confirm also opens the confirm list.
                                case 400:
                                    AnyLayer.dialog(CreatePicOrderActivity.this)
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
                                            .addOnClickToDismissListener(new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View v) {
                                                    if (v.getId() == R.id.tv_confirm) {
                                                        ActivityUtils.startActivity(PicOrderConfirmListActivity.class);
                                                        finish();
                                                    } else {
                                                        finish();
                                                    }
                                                }
                                            }, R.id.tv_confirm, R.id.tv_cancel)
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                    TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                    TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                                    TextView tvCancel = layer.requireViewById(R.id.tv_cancel);
                                                    //设置参数
                                                    tvTitle.setText("温馨提示");
                                                    tvMessage.setText(response.body().getMsg());
                                                    tvConfirm.setText("去完成");
                                                    tvCancel.setText("退出");
                                                }
                                            })
                                            .show();
                                    break;
                                case 200:
                                    PicPriceBean bean = response.body().getData();
                                    mPicPrice = bean;
                                    // The "¥" prefix written here is stripped again in createOrder
                                    // to give order_money, so this label is the amount that is
                                    // ordered.
                                    binding.tvPrice.setText(String.format("¥%s", bean.getPhoto_order_price()));
                                    break;
                                // Either button closes the screen; only the message text comes
                                // from the server.
                                case 401:
                                    AnyLayer.dialog(CreatePicOrderActivity.this)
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
                                            .addOnClickToDismissListener(new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View v) {
                                                    //关闭当前页面
                                                    finish();
                                                }
                                            }, R.id.tv_confirm, R.id.tv_cancel)
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                    TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                    TextView tvCancel = layer.requireViewById(R.id.tv_cancel);
                                                    //设置参数
                                                    tvTitle.setText("温馨提示");
                                                    tvMessage.setText(response.body().getMsg());
                                                    tvCancel.setText("退出");
                                                }
                                            })
                                            .show();
                                    break;
                                // Both codes share one dialog. Confirm opens recharge, and either
                                // button closes this screen.
                                case 402:
                                case 403:
                                    AnyLayer.dialog(CreatePicOrderActivity.this)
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
                                            .addOnClickToDismissListener(new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View v) {
                                                    if (v.getId() == R.id.tv_confirm) {
                                                        ActivityUtils.startActivity(RechargeActivity.class);
                                                        finish();
                                                    } else {
                                                        finish();
                                                    }
                                                }
                                            }, R.id.tv_confirm, R.id.tv_cancel)
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                    TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                    TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                                    TextView tvCancel = layer.requireViewById(R.id.tv_cancel);
                                                    //设置参数
                                                    tvTitle.setText("温馨提示");
                                                    tvMessage.setText(response.body().getMsg());
                                                    tvConfirm.setText("去充值");
                                                    tvCancel.setText("退出");
                                                }
                                            })
                                            .show();
                                    break;
                            }
                        } else {
                            // When the response is not successful, the body's message is shown as
                            // a toast.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the order rules for the current admin. Code 200 hides viewClickWeight, applies the
     * weight range and picks up the business id. Any other outcome toasts the message and shows
     * viewClickWeight. hideProgress in onFinish runs after every outcome.
     */
    private void getRule() {
        OkGo.<BaseResponse<PicRuleBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.HINT_ORDER)
                .params("admin_id", mAdminId)
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse<PicRuleBean>>(CreatePicOrderActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<PicRuleBean>> response) {
                        // Both checks must pass; any other combination takes the failure branch.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PicRuleBean bean = response.body().getData();
                            binding.viewClickWeight.setVisibility(View.INVISIBLE);

                            // Without a weight range in the response, the old bounds and weight
                            // are kept.
                            if (bean.getWeignt_range() != null) {
                                mMaxGoodsWeight = bean.getWeignt_range().getMax_kg();
                                mMinGoodsWeight = bean.getWeignt_range().getMin_kg();
                                // Each successful load resets the weight to the minimum, so a
                                // weight typed for an earlier admin is replaced. With a range of 2
                                // to 30, the field shows "2".
                                mCurrentGoodsTypeWeight = mMinGoodsWeight;
                                binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                            }

                            if (bean.getIncome_setting() != null) {
                                // When income settings are absent, mBusinessId keeps whatever
                                // value it already had.
                                mBusinessId = bean.getBusiness_id();
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            binding.viewClickWeight.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // On the success path, the showProgress started by getDefaultAddress or
                        // getAdmin stays up until this call.
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    /**
     * Loads the saved addresses and adopts the default one as the pick address. showProgress is
     * called on start, and this request hides it only when no default is found or the request
     * fails. A found default passes on to setPickAddress and getAdmin, whose later steps hide it.
     */
    private void getDefaultAddress() {
        OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MY_ADDRESS)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<MineAddressBean>>>() {
                    @Override
                    public void onStart(Request<BaseResponse<List<MineAddressBean>>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineAddressBean>>> response) {
                        DefaultAddressBean defaultAddress = null;
                        // A non-200 code or an unsuccessful response leaves defaultAddress null,
                        // which ends in hideProgress below.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                List<MineAddressBean> mine_address = response.body().getData();
                                if (mine_address != null && mine_address.size() > 0) {
                                    for (MineAddressBean bean : mine_address) {
                                        // An entry with poi_uid 1 is taken as the default. The
                                        // loop stops at the first match, so any later match is
                                        // ignored.
                                        if (bean.getPoi_uid() == 1) {
                                            // Copies the chosen entry's fields into a
                                            // DefaultAddressBean, with "" for the last two values.
                                            defaultAddress = new DefaultAddressBean(bean.getAddress_id(), bean.getLatitude(), bean.getLongitude(), bean.getAddress_name(),
                                                    bean.getMoreaddress(), bean.getDetail_address(), bean.getUser_name(), bean.getTel(), "", "");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (defaultAddress != null) {
                            mPickAddress = defaultAddress;
                            setPickAddress();
                        } else {
                            hideProgress();
                        }
                    }


                    @Override
                    public void onError(Response<BaseResponse<List<MineAddressBean>>> response) {
                        super.onError(response);
                        // super runs first so the callback's own error handling happens before the
                        // progress is hidden.
                        hideProgress();
                    }
                });
    }

    //获取代理商id
    public void getAdmin(String latitude, String longitude) {
        // Resolves the admin id for the given coordinates and user. On code 200 a changed id is
        // stored and its photo-order switch is checked: 1 continues to the quote and rules, and
        // anything else clears the id and asks for a new address. An unchanged id re-runs the
        // quote and rules. Code 400 shows the three-line dialog, and every failure path ends in
        // error().
        OkGo.<BaseResponse<AdminBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {

                    @Override
                    public void onStart(Request<BaseResponse<AdminBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean bean = response.body().getData();
                                // mAdminId starts as null, so the first lookup always counts as a
                                // change.
                                if (!TextUtils.equals(mAdminId, bean.getAdmin_id())) {
                                    // The new admin id is stored before the switch check and
                                    // cleared again when photo orders turn out to be off.
                                    mAdminId = bean.getAdmin_id();
                                    // Any switch value other than 1 counts as off.
                                    if (bean.getExtend().getPhoto_order_switch() != 1) {
                                        mAdminId = "";
                                        // The progress from onStart is hidden here because no
                                        // further request follows on this path.
                                        hideProgress();
                                        AnyLayer.dialog(CreatePicOrderActivity.this)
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
                                                .addOnClickToDismissListener(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        // Either button clears the pick address;
                                                        // setPickAddress with null blanks the labels and
                                                        // sends nothing.
                                                        mPickAddress = null;
                                                        setPickAddress();
                                                    }
                                                }, R.id.tv_confirm, R.id.tv_cancel)
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                        tvTitle.setText("温馨提示");
                                                        tvMessage.setText("当前代理商未开通拍照下单，\n请重新选择发货地址");
                                                    }
                                                })
                                                .show();
                                    } else {
                                        hasUnFinishOrder();
                                        getRule();
                                    }
                                } else {
                                    // With the same admin as before, the quote and rules are still
                                    // fetched again.
                                    hasUnFinishOrder();
                                    getRule();
                                }
                            } else if (response.body().getCode() == 400) {
                                // The server message goes to showNoAdminDialog. If it does not
                                // split into three lines, no dialog appears, but error() still
                                // runs.
                                showNoAdminDialog(response.body().getMsg());
                                error();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                                error();
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            error();
                        }
                    }

                    // Shared failure handling. Clearing the admin id makes createOrder refuse,
                    // viewClickWeight is shown, and the progress from onStart is hidden.
                    private void error() {
                        mAdminId = "";

                        binding.viewClickWeight.setVisibility(View.VISIBLE);

                        hideProgress();
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdminBean>> response) {
                        super.onError(response);
                        error();
                    }
                });
    }


    /**
     * Picks a local path and uploads that file with type_id 2. On code 200 it shows the local
     * image and keeps the returned thumbnail URL. Any failure shows a toast and sets mPhotoUrl to
     * "".
     */
    private void uploadPhoto(LocalMedia localMedia) {
        String pathFinal;
        // Order of preference: the compressed file, then the crop output, then the copy made for
        // Android Q and later, then the original path. A compressed album pick therefore uploads
        // the compressed file.
        if (localMedia.isCompressed()) {
            pathFinal = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            pathFinal = localMedia.getCutPath();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pathFinal = localMedia.getAndroidQToPath();
        } else {
            pathFinal = localMedia.getPath();
        }
        OkGo
                .<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL)
                .params("type_id", 2)
                .params("file", new File(pathFinal))
                .params("sign", "method,type_id")
                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The preview is loaded from the local file at the image view's
                            // current size, not from the uploaded URL.
                            int width = binding.ivPicOrder.getWidth();
                            int height = binding.ivPicOrder.getHeight();
                            Glide.with(CreatePicOrderActivity.this)
                                    .load(pathFinal)
                                    .override(width, height)
                                    .into(binding.ivPicOrder);
                            // Only the thumbnail URL is kept; createOrder sends it, and the
                            // look-photo button opens it.
                            mPhotoUrl = response.body().getData().getThumb_url();
                            binding.tvLookPhoto.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("图片上传失败");
                            mPhotoUrl = "";
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                        ToastUtils.showShort("图片上传失败");
                        mPhotoUrl = "";
                    }
                });
    }

    /**
     * Ordering needs a pick address, an admin and an uploaded photo URL, checked in that order,
     * and each missing piece gets its own toast.
     */
    public void createOrder() {
        if (mPickAddress == null) {
            ToastUtils.showShort("请选择发货地址");
        } else if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("您选择的发货地址没有代理商");
        } else if (TextUtils.isEmpty(mPhotoUrl)) {
            ToastUtils.showShort("下单前请拍照");
        } else {
            // Sends the admin, pick address, photo, delivery time, tip, remark, weight and the
            // shown price; sign lists the fixed subset of field names given below. On code 200 the
            // screen opens the order detail when the amount is 0 or the pay screen otherwise, then
            // closes. Any other response shows its message as a toast.
            OkGo.<BaseResponse<CreatePicOrderBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.CREATE_PIC_ORDER) //下 单
                    .params("admin_id", mAdminId) //代理商id
                    .params("vehicle", 2)
                    .params("order_type", 4)  //订单类型 4拍照下单
                    .params("send_latit", mPickAddress.lat)  //发货纬度
                    .params("send_longit", mPickAddress.lng)  //发货经度
                    .params("user_id", SPUtils.getInstance().getInt("user_id"))  //user_id
                    .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)   //是否保温箱 1是 2否
                    .params("is_invoice", "2")
                    .params("res_type", "来自商家发单")    //订单来源
                    .params("photo_order_url", mPhotoUrl)  //拍照图片
                    .params("send_address", mPickAddress.addressName)
                    .params("send_address_floor", mPickAddress.addressDetail)
                    .params("send_details_address", mPickAddress.addressDetailMore)
                    .params("send_mobile", mPickAddress.mobile)
                    .params("send_name", mPickAddress.username)
                    .params("reci_mobile", binding.edtMobile.getText().toString())    //收件人联系方式
                    .params("reservation_today", mArriveDay)   //1 今天 2明天
                    .params("reservation_time", mArriveTime)   //预约配送时间
                    .params("remark", mRemark)   //物品备注
                    .params("remark_img", photo)   //订单备注图
                    .params("terminal", 1)
                    .params("fee", mFee)   //小费
                    .params("order_money", binding.tvPrice.getText().toString().replace("¥", ""))   //下 单金额
                    .params("many_pay", 1)
                    .params("goods_kg", mCurrentGoodsTypeWeight)   //干重
                    .params("sign", "method,admin_id,vehicle,order_type,send_latit,send_longit,user_id,is_incubator,res_type,is_invoice,photo_order_url")
                    .execute(new DialogCallback<BaseResponse<CreatePicOrderBean>>(this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<CreatePicOrderBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                CreatePicOrderBean bean = response.body().getData();
                                // The amount text is parsed as a double, so "0" and "0.00" both
                                // count as nothing to pay.
                                if (Double.parseDouble(bean.getOrder_amount()) == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id", bean.getOrder_id());
                                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                                } else {
                                    String amount = bean.getOrder_amount();
                                    OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, bean.getOrder_id(), amount, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                                }
                                // Runs after either navigation, so this screen is not left in the
                                // back stack.
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    });
        }
    }


    /**
     * Every request in this class carries .tag(this), so cancelling that tag before destruction
     * cancels all of them together.
     */
    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
