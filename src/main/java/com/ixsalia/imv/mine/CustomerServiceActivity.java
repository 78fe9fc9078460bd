/*
 * Hosts a web page in an AgentWeb view, with a phone bar that dials the number shown in tvPhone.
 * The page URL and toolbar title come from the intent extras "web_url" and "web_title". When an
 * admin_id is stored, getCustomerMobile fetches the phone number and writes it into tvPhone.
 * mWebViewClient shows the phone bar only while the starting URL is loading. mAgentWeb is set in
 * initData, and onKeyDown, onPause, onResume and onDestroy use it without a null check.
 */
package com.ixsalia.imv.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityCustomerServiceBinding;
import com.ixsalia.imv.mine.bean.CustomerServiceBean;

/**
 * @desc: 在线客服
 */
public class CustomerServiceActivity extends BaseActivity {
    private ActivityCustomerServiceBinding binding;
    private AgentWeb mAgentWeb;

    @Override
    public void getContentLayout() {
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle(getIntent().getStringExtra("web_title"));
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                // Dials whatever text tvPhone holds at tap time, which is either the layout's own
                // text or the number set by getCustomerMobile.
                PhoneUtils.dial(binding.tvPhone.getText().toString());
            }
        });

        // The number is requested only when admin_id is stored and not empty; otherwise tvPhone
        // keeps its layout text.
        if (SPUtils.getInstance().getString("admin_id") != null && !"".equals(SPUtils.getInstance().getString("admin_id"))) {
            getCustomerMobile();
        }
        // The web view fills flWeb. Main-frame load errors show agentweb_error_page. Links that
        // would open other apps first ask the user.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.flWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    public String getUrl() {
        // Read fresh from the intent on each call, so onPageStarted compares against the same URL
        // that was loaded at start.
        return getIntent().getStringExtra("web_url");
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // An exact string match is required: navigating to any other URL hides the phone bar,
            // and coming back to the start URL shows it again.
            if (TextUtils.equals(url, getUrl())) {
                binding.llPhone.setVisibility(View.VISIBLE);
            } else {
                binding.llPhone.setVisibility(View.GONE);
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for example a back press it turns into web history
        // navigation, the activity never sees it; otherwise the default handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused and resumed together with the activity, so page timers and media
        // follow the activity's lifecycle.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pending requests tagged with this activity are cancelled first, so getCustomerMobile's
        // callback cannot write to tvPhone after destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * 获取客服联系电话
     */
    private void getCustomerMobile() {
        OkGo.<BaseResponse<CustomerServiceBean>>post("https://api.service.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_PHONE_NUMBER)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<CustomerServiceBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CustomerServiceBean>> response) {
                        // On code 200 the phone text changes only if data is present; any other
                        // code toasts the server message instead.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            CustomerServiceBean bean = response.body().getData();
                            if (bean != null) {
                                binding.tvPhone.setText(bean.getPhone());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
}
