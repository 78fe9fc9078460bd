/*
 * Shows one message's time, title, body and image, fetched by the id passed from the list screen.
 * The enter transition is postponed in initData and must be resumed once the shared image is
 * handled. Both a success reply and a non-success reply therefore end in
 * supportStartPostponedEnterTransition. The back arrow and the back key both use
 * supportFinishAfterTransition, so the shared image animates back.
 */
package com.ixsalia.imv.moudle.message;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.MessageDetailBean;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import unnamed.DrawableTarget;
import unnamed.GsonParser;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.RequestFactory;
import unnamed.TypeReference;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.message_time_tv)
    TextView messageTimeTv;
    @BindView(R.id.message_image_view)
    ImageView messageImageView;
    @BindView(R.id.message_title_tv)
    TextView messageTitleTv;
    @BindView(R.id.message_content_tv)
    TextView messageContentTv;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.message), "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                MessageDetailActivity.this.supportFinishAfterTransition();
            }
        });
        initData();
    }

    private void initData() {

        // postponeEnterTransition exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
        }
        // The id comes from the "id" extra set by MessageActivity's item click.
        String id = getIntent().getStringExtra("id");
        loadMessageDetail(id);
    }

    private void loadMessageDetail(String id) {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.buildHttpParams(HttpConfig.Get_Message_Info, RequestFactory.commonParams());
        // Unlike the list request, "id" is put into the map and named in the sign key list, so the
        // signature covers it. It is then also sent as a plain parameter.
        Map<String, String> map = RequestFactory.buildParamMap(HttpConfig.Get_Message_Info, RequestFactory.commonParams());
        map.put("id", id);
        httpParams.put("sign", RequestFactory.sign(RequestFactory.parseSignKeys("id"), map));
        httpParams.put("id", id);

        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String result) {

                TypeReference<BaseResponse<MessageDetailBean>> typeReference = new TypeReference<BaseResponse<MessageDetailBean>>() {
                };
                GsonParser parser = new GsonParser();
                BaseResponse<MessageDetailBean> bean = parser.fromJson(result, typeReference.getType());
                if (bean.getRetCode().equals("200") || bean.getRetCode().equals("0")) {
                    MessageDetailBean ret = bean.getRetValue();
                    messageTimeTv.setText(ret.getPost_date());
                    messageTitleTv.setText(ret.getPost_title());
                    messageContentTv.setText(ret.getPost_content());
                    // The placeholder shows while the image loads. The custom target tells the
                    // activity when loading is over, so the postponed transition can run.
                    ImageLoader.with(MessageDetailActivity.this).load(ret.getImg()).apply(new ImageOptions().placeholder(R.mipmap.welcom)).into(new DrawableTarget(messageImageView) {
                        @Override
                        protected void onResourceReady(@Nullable Object o) {
                            // A loaded drawable is passed on to onLoadFailed, so success and
                            // failure share one path that hands the drawable to the parent class
                            // and resumes the transition.
                            onLoadFailed((Drawable) o);
                        }

                        @Override
                        protected void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            supportStartPostponedEnterTransition();
                        }
                    });

                } else {
                    // A non-success code still resumes the transition, so the screen does not stay
                    // waiting with no content.
                    supportStartPostponedEnterTransition();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Back uses the transition-aware finish so the shared image animates back to the list row.
     */
    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_detail_activity;
    }
}
