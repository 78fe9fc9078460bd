/*
 * Share screen that loads share content from the entry endpoint when it opens, then shares it as a
 * web link through WxShareUtils.shareWeb with scene 0 or 1, or shows the file_data fileurl image
 * in a dialog. getShareData fills mShareData and then starts a separate load of the share icon
 * into mShareBitmap. Every share action returns early until mShareData is set, and the web shares
 * decode the logo resource while the icon is still missing. Two other buttons open the reward and
 * invite lists.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityShareBinding;
import com.ixsalia.imv.mine.bean.ShareDataBean;
import com.ixsalia.imv.wxapi.WxShareUtils;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class ShareActivity extends BaseActivity {


    private ActivityShareBinding binding;
    /**
     * Null until getShareData gets a 200 response; each share action checks it first.
     */
    private ShareDataBean mShareData;
    /**
     * Set only when the icon arrives as a BitmapDrawable; while it stays null, each web share
     * decodes R.mipmap.logo again.
     */
    private Bitmap mShareBitmap;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The toolbar back button only finishes this screen.
        binding.toolbar.setLeftClickListener(v -> ShareActivity.this.finish());
        getShareData();
    }


    public void clickToRewardDetail() {
        ActivityUtils.startActivity(MineAwardActivity.class);
    }

    public void clickToSuccessPersonList() {
        ActivityUtils.startActivity(MineInviteActivity.class);
    }


    public void clickToShareFriends() {
        // A tap before the share data arrives does nothing.
        if (mShareData != null) {
            String url = mShareData.getFile_data().getUrl();
            String title = mShareData.getShare_setting_data().getShare_title();
            String description = mShareData.getShare_setting_data().getShare_description();
            // The final argument 0 selects one scene; clickToShareFriendCircle passes 1 with
            // otherwise identical arguments.
            WxShareUtils.shareWeb(this, url, title, description,
                    mShareBitmap == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.logo) : mShareBitmap, 0);
        }
    }

    public void clickToShareFriendCircle() {
        if (mShareData == null) {
            return;
        }
        String url = mShareData.getFile_data().getUrl();
        String title = mShareData.getShare_setting_data().getShare_title();
        String description = mShareData.getShare_setting_data().getShare_description();
        WxShareUtils.shareWeb(this, url, title, description,
                mShareBitmap == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.logo) : mShareBitmap, 1);
    }

    public void clickToShareFace() {
        if (mShareData == null) {
            return;
        }
        // The dialog shows the fileurl image, not the url used by the web shares, and closes
        // through iv_close.
        AnyLayer.dialog(this)
                .setContentView(R.layout.dialog_share_face)
                .setBackgroundDimDefault()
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
                .addOnClickToDismiss(R.id.iv_close)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        ImageView ivQrCode = layer.requireViewById(R.id.iv_qr_code);
                        Glide.with(ShareActivity.this)
                                .load(mShareData.getFile_data().getFileurl())
                                .into(ivQrCode);
                    }
                }).show();
    }

    private void getShareData() {
        OkGo.<BaseResponse<ShareDataBean>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.QRC_IMAGE)
                .params("latitude", SPUtils.getInstance().getString("lat"))
                .params("longitude", SPUtils.getInstance().getString("lng"))
                .params("sign", "method,latitude,longitude")
                .execute(new DialogCallback<BaseResponse<ShareDataBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareDataBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // Stored before the icon load starts, so share buttons work at once
                            // and use the logo until the icon is ready.
                            mShareData = response.body().getData();
                            Glide.with(ShareActivity.this)
                                    .load(mShareData.getShare_setting_data().getShare_icon())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            // Any other drawable type leaves mShareBitmap null, so
                                            // shares keep using the logo.
                                            if (resource instanceof BitmapDrawable) {
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                                mShareBitmap = bitmapDrawable.getBitmap();
                                            }
                                        }
                                    });
                        } else {
                            // A non-200 code shows the server message and leaves mShareData null,
                            // so every share action stays inactive.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
}
