/*
 * Asks for the ad plan of start position 1, then either shows its first ad with a countdown or
 * goes straight to HomeActivity. The request is tagged with the activity. A response with code 200
 * and a non-empty list stores the first entry in mAdvertisingBean, loads its image, makes the
 * image and countdown strip visible and starts countdown. Any other code, a null or empty list, or
 * a network error calls toHome instead.
 */
package com.ixsalia.imv;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.main.bean.AdPlanBean;

/**
 * The start ad (AD_PLAN position 1) on GuideActivity's layout: the first ad of the plan with a
 * countdown; its click and countdown handling are GuideActivity's.
 */
public class SplashActivity extends GuideActivity {

    @Override
    public void initData() {
        setListener();
        OkGo.<BaseResponse<AdPlanBean>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("position_id", 1)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<AdPlanBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdPlanBean>> response) {
                        AdPlanBean data = response.body().getData();
                        // Every check must pass to show an ad; e.g. code 200 with an empty list
                        // still goes home.
                        if (response.body().getCode() == 200 && data != null && data.getList() != null && data.getList().size() > 0) {
                            // Only the first ad of the plan is used; the rest of the list is
                            // ignored.
                            mAdvertisingBean = data.getList().get(0);
                            Glide.with(SplashActivity.this).load(mAdvertisingBean.getAd_image()).into(binding.ivAdvertising);
                            binding.ivAdvertising.setVisibility(View.VISIBLE);
                            binding.llCountdown.setVisibility(View.VISIBLE);
                            countdown();
                        } else {
                            toHome();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdPlanBean>> response) {
                        // The base callback's error handling runs before the screen leaves.
                        super.onError(response);
                        toHome();
                    }
                });
    }

    private void toHome() {
        ActivityUtils.startActivity(HomeActivity.class);
        // finish takes the splash off the back stack, so pressing back on home does not return
        // here.
        finish();
    }
}
