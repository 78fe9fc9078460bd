/*
 * Builds a multi-stop package delivery order from one pickup address and a list of receiving rows.
 * Loading the default address sets the pickup point. setPickAddress then looks up the admin for
 * its coordinates and re-quotes every filled row with getPrice. Each successful quote stores a
 * server order number on its row. Once two or more rows carry order numbers, getPricePackage asks
 * for the combined total, and createOrder sends the same comma-joined numbers before opening
 * payment. mPosEdit records which row an editor, remark screen or photo recognition was opened
 * for, and the later result, event or upload writes back into that row.
 */
package com.ixsalia.imv.business;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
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
import com.ixsalia.imv.business.adapter.PackageOrderAddressAdapter;
import com.ixsalia.imv.business.bean.CreatePackageOrderBean;
import com.ixsalia.imv.business.bean.PackageReceiveAddressBean;
import com.ixsalia.imv.business.bean.PricePackageBean;
import com.ixsalia.imv.business.bean.PricePackageSingleBean;
import com.ixsalia.imv.business.camera.IdentifyTipResultEvent;
import com.ixsalia.imv.business.event.SelectAddressEvent;
import com.ixsalia.imv.databinding.ActivityCreatePackageOrderBinding;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.PriceDetailPackageActivity;
import com.ixsalia.imv.order.RemarkActivityNew;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class CreatePackageOrderActivity extends BaseActivity {
    /**
     * Request codes tell onActivityResult which screen answered. The edit-address and
     * common-address pickers for receiving rows share RECEIVE_ADDRESS_REQUEST_CODE, so both
     * results are handled the same way, while PICK_ADDRESS_REQUEST_CODE serves both pickup
     * pickers.
     */
    private final int REMARK_REQUEST_CODE = 102;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    private final int RECEIVE_ADDRESS_REQUEST_CODE = 104;
    private final int REQUEST_CODE_TAKE_PHOTO = 105;
    private ActivityCreatePackageOrderBinding binding;
    /**
     * Stays null until the default address loads or the user picks one. getPrice reads its fields
     * without a check, so every caller tests it for null first.
     */
    private DefaultAddressBean mPickAddress;
    /**
     * Backs the adapter directly, so rows added or removed through the adapter's getData() change
     * this same list.
     */
    private List<PackageReceiveAddressBean> mReceiveAddressList;
    private PackageOrderAddressAdapter mPackageOrderAddressAdapter;
    /**
     * mAdminId comes from getAdmin and is reset to an empty string when that call fails; it is
     * sent with the combined price and to the price detail screen. mBusinessId comes from the
     * single-row quote or from the combined price.
     */
    private String mAdminId, mBusinessId;
    /**
     * Handed unchanged to OrderPayActivity.start when the order is created; nothing in this class
     * changes it.
     */
    private int mOrderType = 4;
    /**
     * isShowTakePhoto is the admin's take-photo flag, pushed to the adapter when getAdmin
     * finishes. mPosEdit is the index of the row whose editor, remark screen or photo flow is
     * open, read back when that flow returns.
     */
    private int isShowTakePhoto, mPosEdit;
    /**
     * Quotes asked for with isCalculate that have not ended yet. The combined price is asked for
     * once this drops back to 0.
     */
    private int mPendingQuotes;

    @Override
    public void getContentLayout() {
        // The layout receives this activity as its view variable. That is how it can reach the
        // public click methods that nothing in this class calls, such as addAddress, createOrder
        // and showPriceDetail.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_package_order);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The toolbar's back arrow and the system back action both go through back(), so leaving
        // the screen needs a confirmed dialog either way.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // The callback is created enabled, so it takes over system back for as long as the
        // activity lives and the activity never finishes on back alone.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });

        // The list starts with one row holding a null address, so the screen opens with an empty
        // receiver slot ready to fill.
        mReceiveAddressList = new ArrayList<>();
        mReceiveAddressList.add(new PackageReceiveAddressBean(null));

        mPackageOrderAddressAdapter = new PackageOrderAddressAdapter(mReceiveAddressList);
        binding.rvAddress.setAdapter(mPackageOrderAddressAdapter);
        // Only the registered view ids reach onItemChildClick; a child view left off this list
        // produces no callback.
        mPackageOrderAddressAdapter.addChildClickViewIds(R.id.iv_del, R.id.view_address, R.id.iv_take_photo,
                R.id.tv_remark, R.id.tv_comment_receive);
        mPackageOrderAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Repeated taps on the same view id in quick succession are dropped, which keeps a
                // double tap from opening two editors or two delete dialogs.
                if (Utils.isFastClick(view.getId())) return;
                // The row is captured before any dialog opens. The delete callback still needs its
                // order number after removeAt has taken it out of the list.
                PackageReceiveAddressBean receiveBean = mPackageOrderAddressAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_take_photo://拍照
                        // The row index is stored before the picker opens. The recognised address
                        // later comes back through identifyTipResult, which writes into whichever
                        // row mPosEdit names.
                        mPosEdit = position;
                        takePhoto();
                        break;
                    case R.id.iv_del://删除
                        // Removal waits for the user to confirm in a dialog; cancelling only
                        // dismisses it and the row stays.
                        AnyLayer.dialog(CreatePackageOrderActivity.this)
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
                                        // Deleting the last row brings the add button back, since
                                        // that row may be the unfilled one that addAddress hid the
                                        // button for. Deleting another row brings it back when the
                                        // last row is filled, since fewer than three rows remain.
                                        if ((mPackageOrderAddressAdapter.getData().size() - 1) == position
                                                || mPackageOrderAddressAdapter.getData().get(mPackageOrderAddressAdapter.getData().size() - 1).getAddressBean() != null) {
                                            // Example: with rows [A, B, empty], deleting row 0
                                            // leaves the add button as it was, because position 0
                                            // is not the last index and the last row has no
                                            // address. With rows [A, B, C], deleting row 1 shows
                                            // the button, because the last row is filled.
                                            binding.tvAddressAdd.setVisibility(View.VISIBLE);
                                        }

                                        // removeAt drops the row from the shared list and notifies
                                        // the adapter, so positions after it shift down by one.
                                        mPackageOrderAddressAdapter.removeAt(position);
                                        // When a single row remains, row 0 is re-bound so it is
                                        // drawn again for the new row count; addAddress re-binds
                                        // row 0 for the opposite change.
                                        if (mPackageOrderAddressAdapter.getData().size() == 1) {
                                            mPackageOrderAddressAdapter.notifyItemChanged(0);
                                        }

                                        // Only a row that already had an order number was part of
                                        // the combined price, so only its removal needs a new
                                        // total. With one row left, that row is quoted again so
                                        // its own price is shown; otherwise getPricePackage works
                                        // the total out again.
                                        if (!TextUtils.isEmpty(receiveBean.getOrderNumber())) {
                                            if (mPackageOrderAddressAdapter.getData().size() == 1 && mPickAddress != null
                                                    && mPackageOrderAddressAdapter.getData().get(0).getAddressBean() != null) {
                                                // Example: rows [A with order x, B with order y],
                                                // delete B. A is now alone, so it is quoted again
                                                // with isCalculate false, and getPrice's single-row
                                                // branch puts A's own price and business id on
                                                // screen.
                                                getPrice(mPackageOrderAddressAdapter.getData().get(0), false);
                                            } else {
                                                // getPricePackage returns without a request when
                                                // fewer than two order numbers remain, so this only
                                                // changes the total while at least two quoted rows
                                                // are left.
                                                getPricePackage();
                                            }
                                        }
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(Layer layer) {
                                        TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                        TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                                        tvTitle.setText("温馨提示");
                                        tvMessage.setText("您确定要删除该订单？");
                                    }
                                })
                                .show();
                        break;
                    case R.id.view_address://修改收货地址
                        // The row's current address, which may be null for an empty row, is passed
                        // for editing. The edited result returns to onActivityResult under
                        // RECEIVE_ADDRESS_REQUEST_CODE and is applied to the row at mPosEdit.
                        mPosEdit = position;
                        Bundle b = new Bundle();
                        b.putInt("type", 3);
                        b.putInt("business", 1);
                        b.putParcelable("data", receiveBean.getAddressBean());
                        ActivityUtils.startActivityForResult(b, CreatePackageOrderActivity.this, EditAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
                        break;
                    case R.id.tv_remark:
                        // The row's current remark is passed so the remark screen can show it. Its
                        // answer goes through updateRemark, which decides whether the server must
                        // be told.
                        mPosEdit = position;
                        String remark = receiveBean.getRemark();
                        Bundle bundle = new Bundle();
                        bundle.putString("remark", remark);
                        ActivityUtils.startActivityForResult(bundle, CreatePackageOrderActivity.this, RemarkActivityNew.class, REMARK_REQUEST_CODE);
                        break;
                    case R.id.tv_comment_receive:
                        // The common-address list for a receiver uses the same request code as the
                        // edit screen, so a picked address is applied, quoted and handled for the
                        // add button exactly like an edited one.
                        mPosEdit = position;
                        Bundle b1 = new Bundle();
                        b1.putInt("type", 3);
                        ActivityUtils.startActivityForResult(b1, CreatePackageOrderActivity.this, CommentAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
                        break;
                }
            }
        });

        // Starts the loading chain: default address, then setPickAddress, then getAdmin, then a
        // quote per filled row, then the combined price when more than one row is quoted.
        getDefaultAddress();
    }

    /**
     * Only opens the source chooser. The target row was already stored in mPosEdit by the caller.
     */
    private void takePhoto() {
        showPicDialog();
    }

    /**
     * Offers camera or album in a bottom sheet. Each choice goes ahead at once when its permission
     * is held. Otherwise an explaining dialog opens first, and its confirm button checks again and
     * asks for the permission only if it is still missing. Both choices end in an image upload for
     * text recognition.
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
                    public void onClick(Layer layer, View view) {
                        if (view.getId() == R.id.tv_take_photo) {
                            // ACTION_IMAGE_CAPTURE is sent without an output URI, so the camera
                            // returns only a small bitmap in the result extras, which
                            // onActivityResult reads under the key "data".
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // When no installed app can handle image capture, resolveActivity
                                // returns null and the tap does nothing.
                                if (takePictureIntent.resolveActivity(CreatePackageOrderActivity.this.getPackageManager()) != null) {
                                    startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                }
                            } else {
                                AnyLayer.dialog(CreatePackageOrderActivity.this)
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
                                                // The permission is checked again at confirm time,
                                                // since it may have been granted while the dialog
                                                // was open. The system request is made only when it
                                                // is still missing.
                                                if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    if (takePictureIntent.resolveActivity(CreatePackageOrderActivity.this.getPackageManager()) != null) {
                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                    }
                                                } else {
                                                    PermissionUtils.permissionGroup(PermissionConstants.CAMERA).
                                                            callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                                    if (takePictureIntent.resolveActivity(CreatePackageOrderActivity.this.getPackageManager()) != null) {
                                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                                                                     @NonNull List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvMessage.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (view.getId() == R.id.tv_album) {
                            // The album path needs storage permission, unlike the camera path,
                            // because the selector reads image files from device storage.
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                // The selector is set for one image, compressed at quality 80 with
                                // a minimum compress size of 100, and cropped to a square under a
                                // circular dim. This same setup is repeated for each permission
                                // path below.
                                PictureSelector.create(CreatePackageOrderActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//只查看图片
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(false)//是否显示照相机
                                        .isCompress(true)//是否压缩图片
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(true)//是否裁剪
                                        .circleDimmedLayer(true)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // SINGLE selection mode means the result list holds
                                                // the one chosen image, so its first element is the
                                                // only entry.
                                                LocalMedia localMedia = result.get(0);
                                                uploadPicHeader(localMedia);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                // Same explain-then-request pattern as the camera branch, but for
                                // storage, and the gallery opens only after the permission is
                                // held.
                                AnyLayer.dialog(CreatePackageOrderActivity.this)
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
                                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                    PictureSelector.create(CreatePackageOrderActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())//只查看图片
                                                            .selectionMode(PictureConfig.SINGLE)
                                                            .isCamera(false)//是否显示照相机
                                                            .isCompress(true)//是否压缩图片
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(true)//是否裁剪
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
                                                                    uploadPicHeader(localMedia);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE).
                                                            callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(CreatePackageOrderActivity.this)
                                                                            .openGallery(PictureMimeType.ofImage())//只查看图片
                                                                            .selectionMode(PictureConfig.SINGLE)
                                                                            .isCamera(false)//是否显示照相机
                                                                            .isCompress(true)//是否压缩图片
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(true)//是否裁剪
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
                                                                                    uploadPicHeader(localMedia);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                                                                     @NonNull List<String> permissionsDenied) {
                                                                    // Only READ_EXTERNAL_STORAGE entries raise the
                                                                    // toast, in both the denied-forever and denied
                                                                    // lists, so any other storage permission in the
                                                                    // group that is refused shows no message.
                                                                    for (String temp : permissionsDeniedForever) {

                                                                        if (TextUtils.equals(temp, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }

                                                                    for (String temp : permissionsDenied) {
                                                                        if (TextUtils.equals(temp, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                                TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                                TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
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

    private void uploadPicHeader(LocalMedia media) {
        String path;
        // The compressed file is preferred, then the cropped file, then the original. Example: an
        // image that was both cropped and compressed uploads the compressed path, since
        // isCompressed is tested first.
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

        // path is assigned exactly once on every branch, so Java treats it as effectively final
        // and the anonymous callback below can read it. The image goes up as a multipart file
        // under the recognition method; sign lists parameter names, as every request in this class
        // does.
        OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL_IDENTIFY)
                .params("file", new File(path))
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                        // Two failure levels are handled: a failed HTTP response shows the
                        // transport message, and a body code other than 200 shows the server's own
                        // message.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                Bundle b = new Bundle();
                                // The recognised data is a list of string lists. It is passed as a
                                // Serializable together with the local image path so
                                // TextSelectActivity can show both.
                                b.putSerializable("retValue", (Serializable) response.body().getData());
                                b.putSerializable("imagePath", path);
                                ActivityUtils.startActivity(b, TextSelectActivity.class);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                        ToastUtils.showShort(response.message());
                    }
                });
    }

    /**
     * Hold the most recent camera result between the thumbnail read and the upload.
     */
    Bitmap bitmap;
    Uri uriImageData;

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. The URI must come from MediaStore, since getColumnIndexOrThrow throws when that column
     * is missing.
     */
    private String getPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that returns without an intent changes nothing. Only the camera branch also
        // looks at resultCode; the other branches act on any returned intent.
        if (data == null) return;
        PackageReceiveAddressBean receiveBean;
        switch (requestCode) {
            case PICK_ADDRESS_REQUEST_CODE:
                // A new pickup replaces the old one. setPickAddress then fetches the admin again,
                // which clears every row's order number and quotes each row again against the new
                // point.
                mPickAddress = data.getParcelableExtra("address");
                setPickAddress();
                break;
            case RECEIVE_ADDRESS_REQUEST_CODE:
                // The address extra may be absent, and then the row's address is set to null. A
                // quote is requested only when both the pickup and this address exist.
                DefaultAddressBean address = data.getParcelableExtra("address");
                receiveBean = mPackageOrderAddressAdapter.getData().get(mPosEdit);
                receiveBean.setAddressBean(address);
                mPackageOrderAddressAdapter.notifyItemChanged(mPosEdit);

                // isCalculate is true, so after this quote ends the combined total is refreshed.
                // Example: mPendingQuotes is 0, onFinish takes it to -1, that is at most 0, so it
                // is reset and getPricePackage runs.
                if (mPickAddress != null && address != null) {
                    getPrice(receiveBean, true);
                }

                // Filling the last row can bring the add button back. Example: two rows with the
                // second just filled gives a size of 2, which is under 3, so the button shows;
                // with three rows it stays hidden.
                if (mPosEdit == mPackageOrderAddressAdapter.getData().size()-1){
                    if (mPackageOrderAddressAdapter.getData().size()< 3){
                        binding.tvAddressAdd.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case REMARK_REQUEST_CODE:
                // The remark is applied to the row whose remark button opened the screen, as
                // recorded in mPosEdit.
                updateRemark(mPackageOrderAddressAdapter.getData().get(mPosEdit), mPosEdit, data.getStringExtra("remark"));
                break;
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode != RESULT_OK) break;
                // Without an output URI the camera places a thumbnail bitmap in the extras under
                // "data", and this is what gets uploaded.
                bitmap = (Bitmap) data.getExtras().get("data");
                // When the camera also returned a URI, that URI is used. Otherwise the bitmap is
                // written into MediaStore to get a content URI, and a null from insertImage ends
                // the branch with no upload.
                if (data.getData() != null) {
                    uriImageData = data.getData();
                } else {
                    String uriStr = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    if (uriStr == null) {
                        break;
                    }
                    uriImageData = Uri.parse(uriStr);
                }
                // The file path is resolved before the permission check, so each upload path below
                // reads the same file.
                String imagePath = getPathFromUri(uriImageData);
                // Reading the image file needs storage permission. The upload goes ahead at once
                // when it is held; otherwise the same explain-then-request dialog as the album
                // path runs first.
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {

                    OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                            .tag(this)
                            .params("method", Method.PIC_URL_IDENTIFY)
                            .params("file", new File(imagePath))
                            .params("sign", "method")
                            .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreatePackageOrderActivity.this) {
                                @Override
                                public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                                    Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                                    if (response.isSuccessful()) {
                                        if (response.body().getCode() == 200) {
                                            Bundle b = new Bundle();
                                            b.putSerializable("retValue", (Serializable) response.body().getData());
                                            b.putSerializable("imagePath", imagePath);
                                            ActivityUtils.startActivity(b, TextSelectActivity.class);
                                        } else {
                                            ToastUtils.showShort(response.body().getMsg());
                                        }
                                    } else {
                                        ToastUtils.showShort(response.message());
                                    }
                                }

                                @Override
                                public void onError(Response<BaseResponse<List<List<String>>>> response) {
                                    ToastUtils.showShort(response.message());
                                }
                            });

                } else {
                    AnyLayer.dialog(CreatePackageOrderActivity.this)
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

                                    // The permission is checked again at confirm time. The request
                                    // is raised only when storage is still not granted, and on
                                    // grant the same upload runs.
                                    if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {

                                        OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                                                .tag(CreatePackageOrderActivity.this)
                                                .params("method", Method.PIC_URL_IDENTIFY)
                                                .params("file", new File(imagePath))
                                                .params("sign", "method")
                                                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreatePackageOrderActivity.this) {
                                                    @Override
                                                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                                                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                                                        if (response.isSuccessful()) {
                                                            if (response.body().getCode() == 200) {
                                                                Bundle b = new Bundle();
                                                                b.putSerializable("retValue", (Serializable) response.body().getData());
                                                                b.putSerializable("imagePath", imagePath);
                                                                ActivityUtils.startActivity(b, TextSelectActivity.class);
                                                            } else {
                                                                ToastUtils.showShort(response.body().getMsg());
                                                            }
                                                        } else {
                                                            ToastUtils.showShort(response.message());
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                                                        ToastUtils.showShort(response.message());
                                                    }
                                                });

                                    } else {
                                        PermissionUtils.permissionGroup(PermissionConstants.STORAGE).
                                                callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> permissionsGranted) {

                                                        OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                                                                .tag(CreatePackageOrderActivity.this)
                                                                .params("method", Method.PIC_URL_IDENTIFY)
                                                                .params("file", new File(imagePath))
                                                                .params("sign", "method")
                                                                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreatePackageOrderActivity.this) {
                                                                    @Override
                                                                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                                                                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                                                                        if (response.isSuccessful()) {
                                                                            if (response.body().getCode() == 200) {
                                                                                Bundle b = new Bundle();
                                                                                b.putSerializable("retValue", (Serializable) response.body().getData());
                                                                                b.putSerializable("imagePath", imagePath);
                                                                                ActivityUtils.startActivity(b, TextSelectActivity.class);
                                                                            } else {
                                                                                ToastUtils.showShort(response.body().getMsg());
                                                                            }
                                                                        } else {
                                                                            ToastUtils.showShort(response.message());
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                                                                        ToastUtils.showShort(response.message());
                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                                                         @NonNull List<String> permissionsDenied) {
                                                        for (String temp : permissionsDeniedForever) {

                                                            if (TextUtils.equals(temp, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到读取照片的权限");
                                                            }
                                                        }

                                                        for (String temp : permissionsDenied) {
                                                            if (TextUtils.equals(temp, Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                                    TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                    TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                                    tvTitle.setText("温馨提示");
                                    tvMessage.setText("上传头像选择需要获取您手机读取内存的权限！");
                                }
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so it may touch the adapter and views directly. It applies the
     * chosen address to row mPosEdit exactly as the RECEIVE_ADDRESS_REQUEST_CODE result does,
     * including the quote and the add-button check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(SelectAddressEvent event) {
        DefaultAddressBean address = event.getAddressBean();
        PackageReceiveAddressBean receiveBean = mPackageOrderAddressAdapter.getData().get(mPosEdit);
        receiveBean.setAddressBean(address);
        mPackageOrderAddressAdapter.notifyItemChanged(mPosEdit);

        if (mPickAddress != null && address != null) {
            getPrice(receiveBean, true);
        }

        if (mPosEdit == mPackageOrderAddressAdapter.getData().size()-1){
            if (mPackageOrderAddressAdapter.getData().size()< 3){
                binding.tvAddressAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the address built from the recognised photo text. It lands in the row stored in
     * mPosEdit when the photo button was tapped, so mPosEdit must not change between starting the
     * photo flow and this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void identifyTipResult(IdentifyTipResultEvent event) {
        DefaultAddressBean address = event.getAddressBean();
        PackageReceiveAddressBean receiveBean = mPackageOrderAddressAdapter.getData().get(mPosEdit);
        receiveBean.setAddressBean(address);
        mPackageOrderAddressAdapter.notifyItemChanged(mPosEdit);

        if (mPickAddress != null && address != null) {
            getPrice(receiveBean, true);
        }

        if (mPosEdit == mPackageOrderAddressAdapter.getData().size()-1){
            if (mPackageOrderAddressAdapter.getData().size()< 3){
                binding.tvAddressAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finishing needs a tap on confirm; cancel only closes the dialog, and the requests still
     * running keep going.
     */
    private void back() {
        AnyLayer.dialog(CreatePackageOrderActivity.this)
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
                        finish();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText("您确定要放弃此次下单？");
                    }
                })
                .show();
    }

    /**
     * A null pickup leaves the screen untouched. Otherwise it shows the name plus "user mobile"
     * and starts getAdmin, which drives all later re-quoting.
     */
    private void setPickAddress() {
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(String.format("%s %s", mPickAddress.username, mPickAddress.mobile));

            getAdmin(mPickAddress.lat, mPickAddress.lng);
        }
    }

    /**
     * Type 2 opens the editor for the pickup with the current pickup, possibly null. The result
     * returns under PICK_ADDRESS_REQUEST_CODE.
     */
    public void clickEditPickAddress() {
        Bundle b = new Bundle();
        b.putInt("type", 2);
        b.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(b, CreatePackageOrderActivity.this, EditAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Picks the pickup from the common-address list. The result takes the same
     * PICK_ADDRESS_REQUEST_CODE path as an edited pickup.
     */
    public void clickCommentPickAddress() {
        Bundle b = new Bundle();
        b.putInt("type", 2);
        ActivityUtils.startActivityForResult(b, CreatePackageOrderActivity.this, CommentAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Appends an empty receiver row. The add button is hidden until this row gets an address or a
     * row is deleted, so at most one unfilled row is added at a time through this button.
     */
    public void addAddress() {
        mPackageOrderAddressAdapter.getData().add(new PackageReceiveAddressBean(null));
        mPackageOrderAddressAdapter.notifyItemInserted(mPackageOrderAddressAdapter.getData().size() - 1);
        // Row 0 is re-bound because the row count changed; the delete path does the same when the
        // count falls back to one.
        mPackageOrderAddressAdapter.notifyItemChanged(0);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the list below
        // does not move.
        binding.tvAddressAdd.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a fixed notice from its layout, closed only by its positive button.
     */
    public void showNoticeDialog() {
        AnyLayer.dialog(CreatePackageOrderActivity.this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.CENTER)
                .setContentView(R.layout.dialog_notice_package)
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
                .addOnClickToDismiss(R.id.tv_positive)
                .show();
    }

    /**
     * Joins the order numbers of quoted rows with commas and skips rows without one. Example: rows
     * with numbers x, empty and y give "x,y". The list goes with the admin and business ids to the
     * price detail screen.
     */
    public void showPriceDetail() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mPackageOrderAddressAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber())) {
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber());
                } else {
                    stringBuilder.append(",").append(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber());
                }
            }
        }

        PriceDetailPackageActivity.start(stringBuilder.toString(), mAdminId, mBusinessId);
    }

    private void showNoAdminDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            String[] split = message.split("\n");
            // The message is drawn only when it splits on newlines into exactly three parts:
            // title, main message and second message. Example: "a\nb\nc" shows all three, while
            // any other count or an empty message shows no dialog.
            if (split.length == 3) {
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
                                TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                                TextView tv = (TextView) layer.requireViewById(R.id.tv_message_2);
                                tvTitle.setText(split[0]);
                                tvMessage.setText(split[1]);
                                tv.setText(split[2]);
                            }
                        })
                        .show();
            }
        }
    }

    private void getDefaultAddress() {
        // Loads the user's saved addresses and takes the first one with poi_uid equal to 1 as the
        // pickup. The progress shown at start is left for the getAdmin chain to close when a
        // pickup is found, and is hidden here otherwise.
        OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.courier.example/v1/entry")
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
                        DefaultAddressBean addressBean = null;
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                List<MineAddressBean> data = response.body().getData();
                                if (data != null && data.size() > 0) {
                                    for (MineAddressBean item : data) {
                                        if (item.getPoi_uid() == 1) {
                                            // Only the listed fields are copied into the pickup;
                                            // the last two constructor arguments are given as
                                            // empty strings.
                                            addressBean = new DefaultAddressBean(item.getAddress_id(),
                                                    item.getLatitude(),
                                                    item.getLongitude(),
                                                    item.getAddress_name(),
                                                    item.getMoreaddress(),
                                                    item.getDetail_address(),
                                                    item.getUser_name(),
                                                    item.getTel(),
                                                    "",
                                                    "");
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // With a default found, progress stays up while setPickAddress starts
                        // getAdmin. With none found, or on any non-200 answer, it is hidden here.
                        if (addressBean != null) {
                            mPickAddress = addressBean;
                            setPickAddress();
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<MineAddressBean>>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    //获取admin_id
    public void getAdmin(String lat, String lng) {
        // Asks which admin serves the pickup coordinates for the stored user_id. A 200 answer
        // stores the admin id and take-photo flag, then quotes every filled row again. A 400
        // answer shows its three-line message in the no-admin dialog, and other failures toast.
        // Each failure clears both values through error().
        OkGo.<BaseResponse<AdminBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", lat)
                .params("longitude", lng)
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
                                AdminBean data = response.body().getData();
                                mAdminId = data.getAdmin_id();
                                isShowTakePhoto = data.getExtend().getTake_photo_order();
                                // The trailing row is not counted when it has no address or an
                                // empty address name. Example: [A, B, empty] gives a size of 2,
                                // while [A, B, C] gives 3.
                                int size = mPackageOrderAddressAdapter.getData().size();
                                PackageReceiveAddressBean receiveAddressBean = mPackageOrderAddressAdapter.getData().get(mPackageOrderAddressAdapter.getData().size() - 1);
                                if (receiveAddressBean.getAddressBean() == null || TextUtils.isEmpty(receiveAddressBean.getAddressBean().addressName)){
                                    size = size - 1;
                                }

                                // flag stays true when no row was quoted, and only then is
                                // progress hidden here; otherwise the quotes hide it themselves.
                                boolean flag = true;
                                // Every filled row is quoted again against the new pickup point.
                                // With more than one counted row, each quote passes isLast and is
                                // counted in mPendingQuotes, so the combined price is asked for
                                // once, after the last of them ends. A single row [A] keeps isLast
                                // false, because no combined price applies.
                                for (int i = 0; i < size; i++) {
                                    final PackageReceiveAddressBean receiveBean = mPackageOrderAddressAdapter.getData().get(i);
                                    if (receiveBean.getAddressBean() != null && !TextUtils.isEmpty(receiveBean.getAddressBean().addressName)) {
                                        boolean isLast = size > 1;
                                        if (isLast) mPendingQuotes++;
                                        // The old order number is cleared before re-quoting. A row
                                        // whose new quote fails keeps an empty number and is left
                                        // out of the combined list, instead of sending a number
                                        // issued for the previous pickup.
                                        receiveBean.setOrderNumber("");
                                        getPrice(receiveBean, isLast);
                                        flag = false;
                                    }
                                }

                                if (flag) {
                                    hideProgress();
                                }
                            } else if (response.body().getCode() == 400) {
                                // Code 400 means no admin serves this location, and the server
                                // message is laid out for the three-line dialog in
                                // showNoAdminDialog.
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

                    // Clears the admin id and take-photo flag so a failed lookup leaves no value
                    // from an earlier pickup, then closes progress.
                    private void error() {
                        mAdminId = "";
                        isShowTakePhoto = 0;
                        hideProgress();
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdminBean>> response) {
                        super.onError(response);
                        error();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the adapter gets the current
                        // take-photo flag either way, which is 0 after a failure.
                        mPackageOrderAddressAdapter.setIsShowTakePhoto(isShowTakePhoto);
                    }
                });
    }

    private void updateRemark(PackageReceiveAddressBean receiveBean, int pos, String remark) {
        // A row with no order number exists only on this device, so the remark is just stored. It
        // travels with the row's next getPrice request as the remark parameter.
        if (TextUtils.isEmpty(receiveBean.getOrderNumber())) {
            receiveBean.setRemark(remark);
            mPackageOrderAddressAdapter.notifyItemChanged(pos);
        } else {
            // Once the row has an order number, the remark belongs to a server order. The local
            // copy changes only after the server answers 200, so a failure leaves the old remark
            // on screen.
            OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PACKAGE_ORDER_MARKER)
                    .params("order_number", receiveBean.getOrderNumber())
                    .params("remark", remark)
                    .params("sign", "method,order_number")
                    .execute(new DialogCallback<BaseResponse>(this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getCode() == 200) {
                                    receiveBean.setRemark(remark);
                                    mPackageOrderAddressAdapter.notifyItemChanged(pos);
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    private void getPrice(PackageReceiveAddressBean receiveBean, boolean isCalculate) {
        // Needs a non-null pickup and a non-null row address. Every caller checks both before
        // calling, and neither is checked here.
        String mobile = receiveBean.getAddressBean().mobile;
        // A stored mobile may hold two numbers separated by a comma, and only the first is sent.
        // Example: "a,b" sends "a", while "a,b,c" splits into three parts and is sent whole.
        if (mobile.contains(",")){
            String[] split = mobile.split(",");
            if (split.length == 2){
                mobile = split[0];
                String mobile2 = split[1];
            }
        }

        // Sends the pickup and receiver details, together with the row's remark, to get this one
        // leg quoted; sign lists the method and the four coordinate names.
        OkGo.<BaseResponse<PricePackageSingleBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PACKAGE_ORDER_CREATE_SINGLE)
                .params("send_latit", mPickAddress.lat)
                .params("send_longit", mPickAddress.lng)
                .params("send_address", mPickAddress.addressName)
                .params("send_address_floor", mPickAddress.addressDetail)
                .params("send_details_address", mPickAddress.addressDetailMore)
                .params("send_mobile", mPickAddress.mobile)
                .params("send_name", mPickAddress.username)
                .params("reci_latit", receiveBean.getAddressBean().lat)
                .params("reci_longit", receiveBean.getAddressBean().lng)
                .params("reci_address", receiveBean.getAddressBean().addressName)
                .params("reci_address_floor", receiveBean.getAddressBean().addressDetail)
                .params("reci_details_address", receiveBean.getAddressBean().addressDetailMore)
                .params("collect_name", receiveBean.getAddressBean().username)
                .params("reci_mobile", mobile)
                .params("extension_number", receiveBean.getAddressBean().extensionNumber)
                .params("remark", receiveBean.getRemark())
                .params("sign", "method,send_latit,send_longit,reci_latit,reci_longit")
                .execute(new JsonCallback<BaseResponse<PricePackageSingleBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PricePackageSingleBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PricePackageSingleBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                PricePackageSingleBean data = response.body().getData();
                                // This order number is the key every later step uses: the combined
                                // price, the price detail screen, remark updates and createOrder.
                                receiveBean.setOrderNumber(data.getOrder_number());
                                // Only a lone row shows its own price and business id. With more
                                // rows, getPricePackage sets the total and the business id.
                                if (mPackageOrderAddressAdapter.getData().size() == 1) {
                                    binding.tvPrice.setText(String.format("¥%s", String.valueOf(data.getReal_amount())));
                                    binding.tvPriceDetail.setVisibility(View.VISIBLE);
                                    mBusinessId = data.getBusiness_id();
                                }
                                // Each path hides the progress itself. The combined price, when
                                // isCalculate asks for it, is requested in onFinish.
                                hideProgress();
                            } else {
                                hideProgress();
                            }
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<PricePackageSingleBean>> response) {
                        super.onError(response);
                        hideProgress();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // isCalculate asks for the combined price once this quote ends, but only
                        // after every other pending quote has ended too.
                        if (isCalculate && --mPendingQuotes <= 0) {
                            // Resetting to 0 keeps the counter from staying negative after a lone
                            // isCalculate quote. Example: getAdmin with three rows sets it to 3;
                            // the first two onFinish calls leave 2 and 1, and the third reaches 0
                            // and asks once for the combined price.
                            mPendingQuotes = 0;
                            getPricePackage();
                        }
                    }
                });
    }

    private void getPricePackage() {
        // Collects the order numbers of quoted rows, in list order, into a comma-joined string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mPackageOrderAddressAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber())) {
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber());
                } else {
                    stringBuilder.append(",").append(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber());
                }
            }
        }

        String orderNumberList = stringBuilder.toString();
        // No comma means at most one order number, so no combined price applies. Progress closes
        // and the displayed price stays as it was. Example: "x" returns here, while "x,y" goes on
        // to the request.
        if (!orderNumberList.contains(",")){
            hideProgress();
            return;
        }

        // The old total and its detail link are cleared before the request, so a stale sum is not
        // shown while it runs. If the request fails, ¥0 stays on screen.
        binding.tvPriceDetail.setVisibility(View.INVISIBLE);
        binding.tvPrice.setText("¥0");

        // Asks for the combined price of the listed order numbers under the current admin. The
        // admin id is empty when the last getAdmin call failed.
        OkGo.<BaseResponse<PricePackageBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PACKAGE_ORDER_CREATE_PRICE)
                .params("admin_id", mAdminId)
                .params("order_number_list", orderNumberList)
                .params("sign", "method,admin_id,order_number_list")
                .execute(new JsonCallback<BaseResponse<PricePackageBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PricePackageBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PricePackageBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                PricePackageBean data = response.body().getData();
                                binding.tvPrice.setText(String.format("¥%s", data.getOrder_amounts()));
                                binding.tvPriceDetail.setVisibility(View.VISIBLE);
                                // The business id comes from the first ontheway_yes entry, or else
                                // from the first ontheway_yes_no entry. When both lists are empty
                                // the earlier value is kept.
                                if (data.getOntheway_yes()!=null && data.getOntheway_yes().size() > 0) {
                                    mBusinessId = data.getOntheway_yes().get(0).getBusiness_id();
                                } else {
                                    if (data.getOntheway_yes_no()!=null && data.getOntheway_yes_no().size() > 0) {
                                        mBusinessId = data.getOntheway_yes_no().get(0).getBusiness_id();
                                    }
                                }
                            } else {
                                // Any failed combined price clears the business id, so the price
                                // detail screen does not get one from an earlier quote.
                                mBusinessId = "";
                            }
                        } else {
                            mBusinessId = "";
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<PricePackageBean>> response) {
                        super.onError(response);
                        mBusinessId = "";
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Progress is closed in onFinish, which runs after both success and error.
                        hideProgress();
                    }
                });
    }

    public void createOrder() {
        // Only the pickup is checked here; the order numbers sent are those of rows that have
        // already been quoted.
        if (mPickAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mPackageOrderAddressAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber())) {
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber());
                } else {
                    stringBuilder.append(",").append(mPackageOrderAddressAdapter.getData().get(i).getOrderNumber());
                }
            }
        }

        // Turns the quoted legs, named by the same comma-joined order numbers, into one order,
        // which the server answers with a pay id.
        OkGo.<BaseResponse<CreatePackageOrderBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PACKAGE_ORDER_CREATE)
                .params("order_number_list", stringBuilder.toString())
                .params("sign", "method,order_number_list")
                .execute(new DialogCallback<BaseResponse<CreatePackageOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreatePackageOrderBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                // The amount shown to the user becomes the payment amount: the ¥
                                // sign is stripped, and empty text becomes "0". Example: "¥12.5"
                                // gives "12.5".
                                String price = binding.tvPrice.getText().toString().replace("¥", "");
                                OrderPayActivity.start(mOrderType, response.body().getData().getPay_id(), TextUtils.isEmpty(price) ? "0" : price, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                                // This activity closes once payment opens, so returning from the
                                // payment screen does not land back on a form that has already
                                // been submitted.
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Every request above is tagged with this activity, so this cancels all of them before
        // teardown, and no callback tries to update views after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
