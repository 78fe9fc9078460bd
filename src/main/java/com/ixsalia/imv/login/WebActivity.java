/*
 * Shows a titled web page from the "web_title" and "web_url" extras inside an AgentWeb view and
 * ties the WebView to the activity's pause, resume and destroy callbacks. Pages can call a
 * JavaScript object named "android": getMobile returns the stored mobile number only while the
 * current page's scheme, host and port match the launch URL, and elme posts a
 * ThirdBindSuccessEvent on the default EventBus. The current page URL is recorded by the
 * WebViewClient on every page start and read by that origin check.
 */
package com.ixsalia.imv.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hl.base.activity.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityWebBinding;
import com.ixsalia.imv.mine.event.ThirdBindSuccessEvent;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;

    private AgentWeb mAgentWeb;

    private AlertDialog mAlertDialog;

    /**
     * Written on the UI thread in onPageStarted and read from JavaScript bridge calls, which
     * WebView runs on its own thread; hence volatile.
     */
    private volatile String mPageUrl;

    @Override
    public void getContentLayout() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Set before anything else, so a caller that started this screen for a result gets
        // RESULT_OK however it is closed.
        setResult(RESULT_OK);
        binding.toolbar.setTitle(getIntent().getStringExtra("web_title"));
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // STRICT_CHECK plus ASK mode makes links that leave for other apps prompt the user first;
        // unknown schemes are intercepted instead of loaded.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) // 打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());
        // Registered under the name "android", so page scripts reach these methods as
        // android.getMobile() and android.elme().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());

    }

    /**
     * Static entry point used by other screens: packs title and URL into the extras that initData
     * and getUrl read back.
     */
    public static void start(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        bundle.putString("web_url", url);
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    /**
     * @return 返回url
     */
    public String getUrl() {
        // Returns null when the activity was started without a "web_url" extra.
        String url = getIntent().getStringExtra("web_url");
        return url;
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Updated on each main-frame navigation, so getMobile checks whatever page is loading
            // now, not the first one.
            mPageUrl = url;
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private boolean isLaunchOrigin() {
        // String.valueOf turns a null URL into the text "null", which parses with no host, so the
        // check below fails rather than throwing.
        Uri page = Uri.parse(String.valueOf(mPageUrl));
        Uri start = Uri.parse(String.valueOf(getUrl()));
        // Scheme, host (case-insensitive) and port must all match; a page URL with an explicit 443
        // port against a launch URL without one gives 443 against -1 and is rejected.
        return page.getHost() != null && page.getHost().equalsIgnoreCase(start.getHost())
                && String.valueOf(page.getScheme()).equalsIgnoreCase(start.getScheme())
                && page.getPort() == start.getPort();
    }

    private void showDialog() {
        // The dialog is built once and reused on later calls; "确定" dismisses it and closes the
        // activity, the other button only dismisses it.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                            }
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                            }
                            finish();
                        }
                    }).create();
        }
        mAlertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the key first (for example, back steps through web history); only when
        // it declines does the activity handle it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down after super.onDestroy, unlike pause and resume, where the web
        // view is notified before the superclass.
        mAgentWeb.getWebLifeCycle().onDestroy();

    }

    class AndroidInterface {
        @JavascriptInterface
        public String getMobile() {
            // Off-origin pages get an empty string rather than the stored number.
            if (!isLaunchOrigin()) {
                return "";
            }
            // Reads the "mobile" key from the default SPUtils store.
            return SPUtils.getInstance().getString("mobile");
        }

        @JavascriptInterface
        public void elme() {
            // The event carries no data; subscribers learn only that the page reported a finished
            // bind.
            EventBus.getDefault().post(new ThirdBindSuccessEvent());

        }

    }


}
