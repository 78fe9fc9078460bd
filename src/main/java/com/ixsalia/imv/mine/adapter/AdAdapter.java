/*
 * Feeds a banner with ad plan entries, each page a full-size ImageView filled by Glide from the ad
 * image URL. A tap first passes a per-view fast-click check, then posts a click log for the ad's
 * id, and only then routes by ad type, so the log request goes out whether or not the type leads
 * anywhere.
 */
package com.ixsalia.imv.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.bean.AdPlanBean;
import com.ixsalia.imv.mine.ShareActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdAdapter extends BannerAdapter<AdPlanBean.ListBean, AdAdapter.BannerViewHolder> {

    public AdAdapter(List<AdPlanBean.ListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated; MATCH_PARENT on both sides with
        // FIT_XY makes the image fill the banner page, stretching it if the aspect ratios differ.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdPlanBean.ListBean data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.getAd_image())
                .into(holder.imageView);
        // A new listener replaces the old one on every bind, so a recycled page always acts on the
        // data it currently shows.
        holder.imageView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (Utils.isFastClick(v.getId())) return;
                clickAdLog(data.getId());
                int type = data.getAd_type();
                // Type 3 opens the share screen and type 2 opens the web screen on the ad's link;
                // any other type only logs the click.
                switch (type) {
                    case 3:
                        ActivityUtils.startActivity(ShareActivity.class);
                        break;
                    case 2:
                        WebActivity.start("", data.getAd_link());
                        break;
                }
            }
        });
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * Posts the ad id under the click-log method, with a sign parameter carrying the
     * comma-separated names of the other two parameters; tagging with this adapter lets pending
     * requests be cancelled through OkGo by that tag.
     */
    private void clickAdLog(int id) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry").tag(this)
                .params("method", Method.AD_PLAN_CLICK_LOG)
                .params("id", id)
                .params("sign", "method,id")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                    }
                });
    }
}
