/*
 * Shows a promotion screen that loads share settings and a paged reward list from one entry
 * endpoint, then lets the person share a link or show a QR code. initData starts two independent
 * requests: getShareData fills mShareData and later mShareBitmap from the share icon, while
 * getShareResultData fills the header counters and the award list for the page in mPage. The link
 * and QR handlers read mShareData and return early until the first request has succeeded. Refresh
 * sets mPage to 1 and load-more increments it before the same request runs, and the callback uses
 * mPage to replace or append. Both requests send identity 1.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPromoteUserBinding;
import com.ixsalia.imv.mine.adapter.AwardAdapter;
import com.ixsalia.imv.mine.bean.RewardInfoBean;
import com.ixsalia.imv.mine.bean.ShareDataBean;
import com.ixsalia.imv.wxapi.WxShareUtils;

import java.util.HashMap;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class PromoteTheUserActivity extends BaseActivity {

    private ActivityPromoteUserBinding binding;
    /**
     * Share payload from getShareData; null until that request succeeds, and every share handler
     * checks it first.
     */
    private ShareDataBean mShareData;
    private AwardAdapter mAwardAdapter;
    /**
     * One-based page number for the reward request; page 1 replaces the list, higher pages append.
     */
    private int mPage = 1;
    /**
     * Share icon delivered by Glide; stays null until it loads, or if the drawable is not a
     * BitmapDrawable, and sharing then falls back to the logo.
     */
    private Bitmap mShareBitmap;

    @Override
    public void getContentLayout() {
        // Inflates the layout through data binding; initData uses binding and relies on it being
        // set here first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promote_user);
        // Hands this activity to the binding as its view variable, so layout expressions can call
        // the public click handlers.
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

        // Runs before the adapter is built; it only writes mShareData and mShareBitmap, so its
        // order with the list setup is unimportant.
        getShareData();

        mAwardAdapter = new AwardAdapter();
        // Empty view with a fixed message, visible whenever the adapter holds no items, including
        // after a failed first-page load.
        mAwardAdapter.setEmptyView(RecyclerViewUtils.getEmptyView2(this, "还未邀请成功，快去邀请客户领券下单吧！"));
        binding.rvInvite.setAdapter(mAwardAdapter);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before requesting so the callback sees a page above 1 and appends.
                mPage++;
                getShareResultData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the callback replaces the list.
                mPage = 1;
                getShareResultData();
            }
        });
        // Loads page 1 on entry without waiting for a pull gesture.
        getShareResultData();
    }

    public void clickToRewardDetail() {
        ActivityUtils.startActivity(MineAwardActivity.class);
    }

    public void clickToSuccessPersonList() {
        Bundle bundle = new Bundle();
        // Passes type 1 to the invite list screen.
        bundle.putInt("type", 1);
        ActivityUtils.startActivity(bundle, MineInviteActivity.class);
    }

    public void clickToShareFriends() {
        // No effect until getShareData has succeeded.
        if (mShareData != null) {
            String url = mShareData.getFile_data().getUrl();
            String title = mShareData.getShare_setting_data().getShare_title();
            String description = mShareData.getShare_setting_data().getShare_description();
            // Prefers the downloaded share icon; otherwise the logo resource is decoded again on
            // each tap.
            Bitmap bitmap = mShareBitmap == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.logo) : mShareBitmap;
            // Final argument 0 distinguishes this from the friend-circle handler, which passes 1
            // with the same payload.
            WxShareUtils.shareWeb(this, url, title, description, bitmap, 0);
        }
    }

    public void clickToShareFriendCircle() {
        if (mShareData == null) {
            return;
        }
        String url = mShareData.getFile_data().getUrl();
        String title = mShareData.getShare_setting_data().getShare_title();
        String description = mShareData.getShare_setting_data().getShare_description();
        Bitmap bitmap = mShareBitmap == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.logo) : mShareBitmap;
        // Same payload as clickToShareFriends except for the final argument 1.
        WxShareUtils.shareWeb(this, url, title, description, bitmap, 1);
    }

    public void clickToShareFace() {
        if (mShareData == null) {
            return;
        }
        // Builds a dimmed dialog that zooms and fades in and out and closes on iv_close; the QR
        // image is created when the layer binds its views.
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
                    public void bindData(@NonNull Layer layer) {
                        ImageView imageView = layer.requireViewById(R.id.iv_qr_code);
                        String url = mShareData.getFile_data().getUrl();
                        // Encodes the share URL into a new 200 by 200 bitmap on each bind; if
                        // encoding fails the null bitmap leaves the image empty.
                        imageView.setImageBitmap(generateBitmap(url, 200, 200));
                    }
                })
                .show();
    }

    private void getShareData() {
        // Tags the request with this activity so OkGo can look it up or cancel it by tag; the sign
        // value lists the names of the other parameters sent.
        OkGo.<BaseResponse<ShareDataBean>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.QRC_IMAGE)
                .params("latitude", SPUtils.getInstance().getString("lat"))
                .params("longitude", SPUtils.getInstance().getString("lng"))
                .params("sign", "method,latitude,longitude")
                .params("identity", 1)
                .execute(new DialogCallback<BaseResponse<ShareDataBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareDataBean>> response) {
                        // Success needs both an HTTP success and business code 200; otherwise the
                        // server message is toasted.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mShareData = response.body().getData();
                            // Fetches the share icon asynchronously and keeps it only when Glide
                            // returns a BitmapDrawable.
                            Glide.with(PromoteTheUserActivity.this).load(mShareData.getShare_setting_data().getShare_icon()).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (resource instanceof BitmapDrawable) {
                                        mShareBitmap = ((BitmapDrawable) resource).getBitmap();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    private void getShareResultData() {
        // Requests the reward page in mPage; the sign value here names only the method parameter.
        OkGo.<BaseResponse<RewardInfoBean>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.REWARDS_DES)
                .params("page", mPage)
                .params("sign", "method")
                .params("identity", 1)
                .execute(new JsonCallback<BaseResponse<RewardInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RewardInfoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            RewardInfoBean data = response.body().getData();
                            // Counters in the header are refreshed from every successful page, not
                            // only the first.
                            binding.tvSuccess.setText(String.valueOf(data.getShare_total()));
                            binding.tvInvite.setText(data.getTotal_amount());
                            binding.tvDiscountCoupon.setText(data.getCouponcount());
                            // Page 1 replaces the list, later pages append, and the footer
                            // compares items held with the server's total: with a count of 12,
                            // holding 12 items means no more data, while holding 10 keeps
                            // load-more active.
                            if (mPage == 1) {
                                mAwardAdapter.setList(data.getData());
                                if (mAwardAdapter.getData().size() < data.getCount()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                mAwardAdapter.addData(data.getData());
                                if (mAwardAdapter.getData().size() < data.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A failed first page clears the list so the empty view appears; both
                            // branches end the pending refresh or load so the indicator stops.
                            if (mPage == 1) {
                                mAwardAdapter.setList(null);
                                binding.refresh.finishRefreshWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Turns content into a QR code bitmap of width by height pixels with a UTF-8 character set
     * hint, or returns null when encoding throws.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hts = new HashMap<EncodeHintType, String>();
        hts.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hts);
            // Row-major buffer where pixel (j, i) is index i * width + j; with width 200, row 2
            // column 7 is index 407.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get is called with x first, so column j precedes row i.
                    if (encode.get(j, i)) {
                        // Set modules are dark; RGB_565 stores no alpha, so this transparent value
                        // shows as black while the white value shows as white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // Stride equals width since rows are packed with no padding between them.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
