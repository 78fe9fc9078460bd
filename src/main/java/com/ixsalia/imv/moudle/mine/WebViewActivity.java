/*
 * Shows a web page titled by the "type" extra and handles back navigation within it. onInitView
 * maps four short type values to full titles and shows a no-network view when offline. For the
 * merchant-authorization type it first requests the page URL from the server and loads the page in
 * the callback; for any other type it loads the page straight from the "url" extra. Page
 * JavaScript can call elme through the "android" interface to post two events and close the
 * screen. onDestroy tears down the WebView before the base class runs.
 */
package com.ixsalia.imv.moudle.mine;

import android.os.Build;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.BindThridBean;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.ToastUtils;
import unnamed.TypeReference;

/**
 * 网页展示页
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private String type;
    /**
     * Holds an empty string until it is set from the intent or from the bind reply, and
     * initWebView loads whatever value it holds.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The "type" extra is required, since equals is called on it directly. Four values are
        // swapped for longer titles, and any other value is used unchanged as the title.
        type = getIntent().getStringExtra("type");
        if (type.equals("饿了么")) {
            type = "饿了么商户授权";
        } else if (type.equals("注册")) {
            type = "注册协议";
        } else if (type.equals("帮买")) {
            type = "代买协议";
        } else if (type.equals("帮助")) {
            type = "帮助中心";
        }
        setTitles(type, "");
        // Being offline only swaps the visible views. The loading below still goes ahead.
        if (!EmptyViewHelper.isNetworkAvailable(this)) {
            NestedScrollView return_null = findViewById(R.id.return_null);
            TextView tvThree = findViewById(R.id.three_tv);
            tvThree.setText(getString(R.string.error_net_work));
            mWebView.setVisibility(View.GONE);
            return_null.setVisibility(View.VISIBLE);
        }
        // For the authorization type, the back arrow always posts event 1008 and closes the screen
        // without walking the web history.
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                if (type.equals("饿了么商户授权")) {
                    EventBus.getDefault().post(new HttpEvent(1008, "finish"));
                    finish();
                } else if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The authorization type needs its URL from the server, so the WebView is set up only
        // after a 200 reply. On any other reply the page is never loaded.
        if (type.equals("饿了么商户授权")) {
            loadBindInfo();
        } else {
            url = getIntent().getStringExtra("url");
            initWebView();
        }

    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Forces software rendering for the WebView on API 11 and later.
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden at 100 and nothing shows it again, even for later pages loaded
                // in the same WebView.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.loadUrl(url);
        // 与js交互
        mWebView.addJavascriptInterface(this, "android");
    }

    /**
     * 获取绑定信息
     */
    private void loadBindInfo() {
        OkGoUtils.RequestOption option = RequestFactory.buildOption(this, HttpConfig.Bind_E_Le_Me);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String JsonString) {
                try {
                    BaseResponse<BindThridBean> baseResponse = new GsonParser().fromJson(JsonString, new TypeReference<BaseResponse<BindThridBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        url = baseResponse.getRetValue().getUrl();
                        initWebView();
                    } else {
                        ToastUtils.show(WebViewActivity.this, baseResponse.getRetDesc());
                    }
                } catch (Exception ignore) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the toolbar back arrow: the authorization type always leaves,
        // and other types go back in web history first.
        if (type.equals("饿了么商户授权")) {
            EventBus.getDefault().post(new HttpEvent(1008, "finish"));
            super.onBackPressed();
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    /**
     * 销毁资源
     */
    private void releaseWebView() {
        // Session cookies are removed and the cache is cleared before the view is detached and
        // destroyed.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        mWebView.clearCache(true);
        mWebView.destroyDrawingCache();
        mWebView.removeJavascriptInterface("android");
        // The WebView is detached from its parent before destroy is called.
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
        // After this line mWebView is null, so no code in this class may use it once onDestroy has
        // run.
        mWebView = null;
    }

    @JavascriptInterface
    public void elme() {
        EventBus.getDefault().post(new HttpEvent(1008, "finish"));
        EventBus.getDefault().post(new HttpEvent(6003, "绑定商铺成功"));
        finish();
    }
}
