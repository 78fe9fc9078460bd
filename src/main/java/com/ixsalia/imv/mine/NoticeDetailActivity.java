/*
 * Shows one notice's title, time and HTML body, either fetched from the server or taken from
 * intent extras. A nonzero notice_id extra triggers getDetail, which fills the views in its
 * callback. Otherwise the title, time and content extras are shown directly. Both paths set up the
 * rich text view the same way: Glide loads images, and a tapped image opens BigImageActivity with
 * its url. The system back action and the toolbar back button follow one rule: when toHome is 1,
 * the home screen is started before this activity finishes.
 */
package com.ixsalia.imv.mine;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.RichText;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.databinding.ActivityNoticeDetailBinding;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.mine.bean.NoticeDetailBean;

public class NoticeDetailActivity extends BaseActivity {

    private ActivityNoticeDetailBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Read once and captured by both back handlers below. A missing extra gives 0, which just
        // finishes.
        int toHome = getIntent().getIntExtra("toHome", 0);
        // An enabled callback replaces the default back behaviour, so it must call finish itself.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (toHome == 1) {
                    ActivityUtils.startActivity(HomeActivity.class);
                }
                finish();
            }
        });

        binding.toolbar.setLeftClickListener(v -> {
            if (toHome == 1) {
                ActivityUtils.startActivity(HomeActivity.class);
            }
            finish();
        });

        // 0 stands for "no id given". Example: an intent carrying only title, time and content has
        // notice_id 0 and takes the extras path.
        int notice_id = getIntent().getIntExtra("notice_id", 0);

        if (notice_id != 0) {
            getDetail(notice_id);
        } else {
            String content = getIntent().getStringExtra("content");

            binding.tvTitle.setText(getIntent().getStringExtra("title"));
            binding.tvTime.setText(getIntent().getStringExtra("time"));

            // The image loader and the image-click handler are set before setHtml, the same order
            // the server path uses.
            binding.tvContent.setGlide(Glide.with(this));
            binding.tvContent.setOnRichClickListener(new RichText.CustomRichClickListener() {
                @Override
                public void OnImg(String url) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ActivityUtils.startActivity(bundle, BigImageActivity.class);
                }
            });
            binding.tvContent.setHtml(content);
        }

    }

    private void getDetail(int notice_id) {

        // Tagged with this activity so that onDestroy can cancel the request.
        OkGo.<BaseResponse<NoticeDetailBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_DETAIL)
                .params("notice_id", notice_id)
                .params("sign", "method,notice_id")
                .execute(new DialogCallback<BaseResponse<NoticeDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<NoticeDetailBean>> response) {
                        super.onSuccess(response);
                        // A non-200 response leaves the views empty and shows no toast, unlike the
                        // other screens.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            NoticeDetailBean data = response.body().getData();
                            binding.tvTitle.setText(data.getTitle());
                            binding.tvTime.setText(data.getCreate_time());

                            binding.tvContent.setGlide(Glide.with(NoticeDetailActivity.this));
                            binding.tvContent.setOnRichClickListener(new RichText.CustomRichClickListener() {
                                @Override
                                public void OnImg(String url) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    ActivityUtils.startActivity(bundle, BigImageActivity.class);
                                }
                            });
                            binding.tvContent.setHtml(data.getContent());
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending detail request before the base class tears down, so the callback
        // never writes into a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

}
