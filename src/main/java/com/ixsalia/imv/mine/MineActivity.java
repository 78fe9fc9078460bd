/*
 * Drives the personal-center screen. The layout is bound with this activity as its view variable,
 * and initData fills the labels that depend on the stored role. Each time the screen resumes, it
 * refreshes the user profile and a football link from the same endpoint. An ad banner is requested
 * once, from initData, unless the stored mobile equals a fixed literal, and it is placed into
 * flAd. Every request is tagged with this activity and cancelled in onDestroy, which stops
 * callbacks from writing into binding after the screen is gone. Most public clickTo methods just
 * open another screen, but settings is opened for a result, and its return closes this screen.
 */
package com.ixsalia.imv.mine;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.MineAddressActivity;
import com.ixsalia.imv.business.ThirdBindActivity;
import com.ixsalia.imv.coupon.MineCouponActivity;
import com.ixsalia.imv.databinding.ActivityMineBinding;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.bean.AdPlanBean;
import com.ixsalia.imv.mine.adapter.AdAdapter;
import com.ixsalia.imv.mine.bean.FootBallBean;
import com.ixsalia.imv.mine.bean.UserInfoBean;
import com.ixsalia.imv.mine.yewuyuan.YewuyuanActivity;
import com.ixsalia.imv.order.mine.MineOrderActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class MineActivity extends BaseActivity {

    /**
     * Created in getContentLayout and used by initData and by every network callback, so it must
     * exist before any of them run.
     */
    private ActivityMineBinding binding;

    /**
     * Stays null until getFootBall succeeds with autoload equal to 1. It is never reset, so a
     * later response with autoload 0 keeps the link from an earlier success.
     */
    private String FootBall_Url;

    /**
     * Request code for the settings screen. onActivityResult does not compare against it, so any
     * returned request closes this screen.
     */
    private final int CODE = 501;

    @Override
    public void getContentLayout() {
        // DataBindingUtil both inflates the layout and sets it as content, and setView(this) hands
        // this activity to the layout's view variable so its expressions can reach the public
        // methods here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("我的");
        binding.toolbar.setLeftClickListener(view -> finish());
        // PILL corners are half the shorter side, so a square avatar view is drawn as a circle.
        binding.ivAvatar.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build());
        // SPUtils.getInt returns -1 for a missing key, so an unset role is handled like any role
        // other than 1: the merchant label is shown and llDaodian is visible.
        int role = SPUtils.getInstance().getInt("role");
        binding.tvUserType.setText(role == 1 ? "普通用户" : "商家用户");
        // Ads are skipped only when the stored mobile equals this exact literal; every other
        // number loads the banner.
        if (!"13000000000".equals(SPUtils.getInstance().getString("mobile"))) {
            getAdvertising();
        }

        if (role == 1) {
            binding.llDaodian.setVisibility(View.GONE);
        } else {
            binding.llDaodian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display, after initData, and again on every return to this screen, so
        // name, balance, coupon count, avatar and the football link are reloaded each time.
        getUserInfo();
        getFootBall();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for any request code and any result code, including a cancelled settings
        // screen. Settings is the only screen started for a result here.
        finish();
    }

    private void showGuide() {
        boolean mine_guide = SPUtils.getInstance().getBoolean("mine_guide", false);
        if (!mine_guide) {
            SPUtils.getInstance().put("mine_guide", true);
            AnyLayer.dialog(MineActivity.this)
                    .setGravity(Gravity.TOP)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.pop_guide_mine)
                    .addOnClickToDismissListener(R.id.iv_2, new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View target) {
                            if (binding.flAd.getChildCount() > 0) {
                                AnyLayer.dialog(MineActivity.this)
                                        .setGravity(Gravity.TOP)
                                        .setBackgroundDimDefault()
                                        .setContentView(R.layout.pop_guide_mine_1)
                                        .addOnClickToDismiss(R.id.ll_guide)
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                View llGuide = layer.requireViewById(R.id.ll_guide);
                                                llGuide.setPadding(0, Utils.getStatusBarHeight() + ConvertUtils.dp2px(215), 0, 0);
                                            }
                                        })
                                        .show();
                            }
                        }
                    }).addDataBindCallback(new Layer.DataBindCallback() {
                @Override
                public void bindData(@NonNull Layer layer) {
                    View llGuide = layer.requireViewById(R.id.ll_guide);
                    View iv1 = layer.requireViewById(R.id.iv_1);
                    View iv2 = layer.requireViewById(R.id.iv_2);
                    iv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iv1.setVisibility(View.GONE);
                            iv2.setVisibility(View.VISIBLE);

                        }
                    });

                    llGuide.setPadding(0, Utils.getStatusBarHeight() + ConvertUtils.dp2px(45), 0, 0);
                }
            }).show();
        }
    }

    // 点击事件
    public void clickToUserCenter() {
        ActivityUtils.startActivity(UserCenterActivity.class);
    }

    // 点击事件
    public void clickToMineOrder(int target) {
        // The chosen tab value is passed to the order list under the key "target".
        Bundle bundle = new Bundle();
        bundle.putInt("target", target);
        ActivityUtils.startActivity(bundle, MineOrderActivity.class);
    }

    // 点击事件
    public void clickToRecharge() {
        ActivityUtils.startActivity(BalanceActivity.class);
    }

    // 点击事件
    public void clickToMineCoupon() {
        ActivityUtils.startActivity(MineCouponActivity.class);
    }

    public void clickToShare() {
        ActivityUtils.startActivity(ShareActivity.class);
    }

    public void clickToAddressManage() {
        ActivityUtils.startActivity(MineAddressActivity.class);
    }

    public void clickToIncomeDetail() {
        ActivityUtils.startActivity(BillingDetailsActivity.class);
    }

    public void clickToBigCustomer() {
        ActivityUtils.startActivity(BigCustomerActivity.class);
    }

    public void clickToBlacklist() {
        ActivityUtils.startActivity(BlacklistActivity.class);
    }


    public void clickToNotice() {
        ActivityUtils.startActivity(MessageCenterActivity.class);
    }

    public void clickToSetting() {
        // Started for a result so that its return reaches onActivityResult, which finishes this
        // activity.
        ActivityUtils.startActivityForResult(this, SettingActivity.class, CODE);
    }

    public void clickToCustomerService() {
        Bundle bundle = new Bundle();
        // The title and page address are handed to the customer service screen under the keys
        // web_title and web_url.
        bundle.putString("web_title", "我的客服");
        bundle.putString("web_url", "http://help.delivery.example/html/help/help.html");
        ActivityUtils.startActivity(bundle, CustomerServiceActivity.class);
    }

    public void clickToFeedback() {
        ActivityUtils.startActivity(FeedbackActivity.class);
    }

    public void clickToYwy() {
        ActivityUtils.startActivity(YewuyuanActivity.class);
    }

    public void clickToPromoteUser() {
        ActivityUtils.startActivity(PromoteTheUserActivity.class);
    }

    public void clickToPromoteRider() {
        ActivityUtils.startActivity(PromoteTheRiderActivity.class);
    }

    public void clickToDaoDian() {
        ActivityUtils.startActivity(DaoDianZyActivity.class);
    }


    public void clickToFootBall() {
        // Passes whatever FootBall_Url holds right now, which is null if getFootBall has not yet
        // succeeded with autoload 1.
        WebActivity.start("猜球赢免单", FootBall_Url);
    }

    public void clickToDsfSet() {
        ActivityUtils.startActivity(ThirdBindActivity.class);
    }

    private void getFootBall() {
        // The sign parameter lists the names of the signed parameters, here only method.
        // getAdvertising lists method and admin_id to match its extra parameter.
        OkGo.<BaseResponse<FootBallBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_FOOTBALL)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<FootBallBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<FootBallBean>> response) {
                        // Success requires both a successful HTTP response and a body code of 200.
                        // For anything else the server message is shown as a toast and
                        // FootBall_Url keeps its previous value.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            FootBallBean data = response.body().getData();
                            // The link is stored only when data is present and autoload is exactly
                            // 1.
                            if (data != null && data.getAutoload() == 1) {
                                FootBall_Url = data.getOption_value();
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });

    }

    private void getUserInfo() {
        OkGo.<BaseResponse<UserInfoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.USER_INFO)
                .params("terminal", 1)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserInfoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            UserInfoBean data = response.body().getData();
                            // A successful response without data leaves every field as it was.
                            if (data == null) {
                                return;
                            }

                            // Example: is_business 1 with role 1 shows llYwy2 and hides llYwy.
                            // is_business 1 with role 3 shows llYwy. is_business 0 hides both,
                            // whatever the role.
                            if (data.getIs_business() == 1 && SPUtils.getInstance().getInt("role") == 1) {
                                binding.llYwy2.setVisibility(View.VISIBLE);
                                binding.llYwy.setVisibility(View.GONE);
                            } else if (data.getIs_business() == 1 && SPUtils.getInstance().getInt("role") != 1) {
                                binding.llYwy.setVisibility(View.VISIBLE);
                                binding.llYwy2.setVisibility(View.GONE);
                            } else {
                                binding.llYwy.setVisibility(View.GONE);
                                binding.llYwy2.setVisibility(View.GONE);
                            }

                            binding.tvUsername.setText(data.getUser_name());
                            binding.tvBalance.setText(data.getPurse_balance());
                            // String.valueOf is needed because TextView.setText(int) would treat
                            // the count as a string resource id rather than as text.
                            binding.tvCoupon.setText(String.valueOf(data.getCoupon_count()));

                            // Glide is bound to this activity, so the load stops with it. The
                            // default header icon is shown while loading and again if the load
                            // fails.
                            Glide.with(MineActivity.this)
                                    .applyDefaultRequestOptions(RequestOptions
                                            .placeholderOf(R.mipmap.icon_default_header)
                                            .error(R.mipmap.icon_default_header))
                                    .load(data.getAvatar())
                                    .into(binding.ivAvatar);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 获取广告请求
     */
    private void getAdvertising() {
        OkGo.<BaseResponse<AdPlanBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("position_id", 4)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<AdPlanBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdPlanBean>> response) {
                        // The banner is shown only when the body code is 200, data is present and
                        // ad_switch is the string "1". A null switch or any other value leaves
                        // flAd untouched.
                        if (response.isSuccessful() && response.body().getCode() == 200
                                && response.body().getData() != null
                                && response.body().getData().getAd_switch() != null && "1".equals(response.body().getData().getAd_switch())) {

                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                AdPlanBean data = response.body().getData();
                                // An empty or null ad list leaves flAd as it was, so a banner
                                // added earlier stays.
                                if (data.getList() != null && data.getList().size() > 0) {
                                    // Inflated with a null parent, so the item's root layout
                                    // parameters are not applied until it is added to flAd.
                                    View view = LayoutInflater.from(MineActivity.this).inflate(R.layout.item_banner_mine, null);
                                    ((Banner) view.findViewById(R.id.banner))
                                            .addBannerLifecycleObserver(MineActivity.this)
                                            .setAdapter(new AdAdapter(data.getList()))
                                            .setIndicator(new CircleIndicator(MineActivity.this));

                                    // Clearing first keeps flAd to a single banner if this
                                    // callback runs more than once.
                                    binding.flAd.removeAllViews();
                                    binding.flAd.addView(view);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdPlanBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before the base class tears down, so no
        // callback fires against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * 获取广告的尺寸
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point outPoint = new Point();
        outPoint.x = binding.flAd.getWidth();

        getWindowManager().getDefaultDisplay().getSize(outPoint);
        return new FrameLayout.LayoutParams(outPoint.x,
                Math.round(outPoint.x / 6.4f));
    }
}
