/*
 * Routes app start to either the login screen or the main screen. checkLoginState reads "hasToken"
 * from the "userInfo" preferences; with no token it opens LoginActivity. Otherwise it restores the
 * token and appcert onto CCSApplication and calls verifyToken, which posts to IS_LOGIN. A "200"
 * reply opens MainActivity; any other code or an unparsable reply clears the preferences and opens
 * login. On a request error the stored flag decides, and every path finishes this activity.
 */
package com.ixsalia.imv.moudle.login;

import android.os.Bundle;

import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.UserInfo;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import org.json.JSONObject;

import unnamed.EmptyViewHelper;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;

public class WelcomeActivity extends BaseActivity {
    private PrefsHelper prefs;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        hideToolbar();
        checkLoginState();
    }

    private void checkLoginState() {
        prefs = new PrefsHelper(this, "userInfo");
        // The default matches the compared value, so a fresh install with no key goes to login.
        if (prefs.getString("hasToken", "否").toString().equals("否")) {
            EmptyViewHelper.navigateTo(this, LoginActivity.class);
            finish();
        } else {
            CCSApplication.userInfo = new UserInfo();
            CCSApplication.userInfo.setToken(prefs.getString("token", "").toString());
            // Both values are set before verifyToken runs and stay set if onError falls through to
            // MainActivity.
            CCSApplication.currentLocation.setAppcert(prefs.getString("appcert", "").toString());
            verifyToken();
        }
    }

    private void verifyToken() {
        OkGoUtils.RequestOption requestOption = RequestFactory.createBaseOption(this, HttpConfig.IS_LOGIN);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String jsonStr) {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    if (obj.getString("retCode").equals("200")) {
                        EmptyViewHelper.navigateTo(WelcomeActivity.this, MainActivity.class);
                    } else {
                        // Clearing also removes "hasToken", so the next launch goes straight to
                        // login.
                        prefs.clear();
                        EmptyViewHelper.navigateTo(WelcomeActivity.this, LoginActivity.class);
                    }
                } catch (Exception e) {
                    prefs.clear();
                    EmptyViewHelper.navigateTo(WelcomeActivity.this, LoginActivity.class);
                }
                // Finishes after whichever branch ran, so Back does not return to this screen.
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a request error the stored flag decides, so a device that registered earlier
                // opens MainActivity without confirmation from the server.
                if (prefs.getString("hasToken", "否").toString().equals("否")) {
                    EmptyViewHelper.navigateTo(WelcomeActivity.this, LoginActivity.class);
                } else {
                    CCSApplication.userInfo.setToken(prefs.getString("token", "").toString());
                    EmptyViewHelper.navigateTo(WelcomeActivity.this, MainActivity.class);
                }
                finish();
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_activity;
    }
}
