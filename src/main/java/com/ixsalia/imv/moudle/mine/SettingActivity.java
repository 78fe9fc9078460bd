/*
 * Settings screen that shows the app version, a phone number fetched from the server and the
 * user's formatted mobile number. It handles version checks, dialing the shown number, opening the
 * phone-change flow and logging out. initData sets the title and version, which also starts the
 * phone-number request, and it installs a save-button action that opens the logout dialog. Each
 * network call builds a request option and registers a callback that parses the JSON reply. The
 * callback acts only when retCode is "200", and it silently swallows any exception. logout is
 * started only from the dialog's confirm button, so quitDialog is always set when its success
 * callback dismisses it.
 */
package com.ixsalia.imv.moudle.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.PhoneNumberBean;
import com.ixsalia.imv.moudle.bean.VersionBean;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.IsLoginService;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import org.json.JSONObject;

import unnamed.AlertDialogBuilder;
import unnamed.AppVersionUtils;
import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.LoginStateUtils;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;

/**
 * 设置页
 */
public class SettingActivity extends BaseTitleActivity {
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.gai_phone_tv)
    TextView gai_phone_tv;
    /**
     * A new dialog is built each time logout is requested. logout's success callback dismisses it.
     */
    private AlertDialogBuilder quitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.mine_setting));
        showAppVersion();
        setSaveButton("退出登录", new SaveListener() {
            @Override
            public void onSave() {
                showLogoutDialog();
            }
        });
    }

    /**
     * Along with the version name, this starts the phone-number request, so both are refreshed on
     * every initData.
     */
    private void showAppVersion() {
        versionTv.setText(AppVersionUtils.getVersionName(this));
        loadPhoneNumber();
    }

    /**
     * One handler serves all four clickable views. The phone text and its row both dial whatever
     * phone_tv shows at click time, which is the layout's initial text until loadPhoneNumber's
     * reply arrives.
     */
    @OnClick({R.id.version_ll, R.id.gai_phone_ll, R.id.phone_tv, R.id.phone_number_ll})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.version_ll:
                checkVersion();//检查升级
                break;
            case R.id.gai_phone_ll:
                EmptyViewHelper.launch(SettingActivity.this, ChangePhoneActivity.class);
                break;
            case R.id.phone_tv:
            case R.id.phone_number_ll:
                StringUtils.callPhone(SettingActivity.this, phone_tv.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 检查升级
     */
    private void checkVersion() {
        // Unlike logout and loadPhoneNumber, this request adds no extra signed fields, so it uses
        // the option from RequestFactory as it is.
        OkGoUtils.RequestOption option = RequestFactory.buildOption(this, HttpConfig.Version);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String JsonString) {
                try {
                    BaseResponse<VersionBean> baseResponse = new GsonParser().fromJson(JsonString, new TypeReference<BaseResponse<VersionBean>>() {
                    }.getType());
                    // A non-200 code produces no message, and a parse failure is ignored by the
                    // catch below.
                    if (baseResponse.getRetCode().equals("200")) {
                        String android_version = AppVersionUtils.getVersionName(SettingActivity.this);
                        String last_version = baseResponse.getRetValue().getAndroid_last_version();
                        // A positive result leads to the two-line update toast. A zero or negative
                        // result leads to the up-to-date toast.
                        int num = AppVersionUtils.compareVersions(last_version, android_version);
                        if (num > 0) {
                            ToastUtils.showTwoLine(SettingActivity.this, "最新版本号：" + baseResponse.getRetValue().getAndroid_last_version(), "请前往应用市场进行更新");
                        } else {
                            ToastUtils.show(SettingActivity.this, "当前已是最新版本");
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 退出登录
     */
    private void logout() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams bodyParam = RequestFactory.buildParams(HttpConfig.Quit_Login, RequestFactory.commonParams());
        // The signature is computed over the common parameters plus uid. The same uid and the
        // resulting sign are then added to the body.
        Map<String, String> map = RequestFactory.buildSignMap(HttpConfig.Quit_Login, RequestFactory.commonParams());
        map.put("uid", CCSApplication.userInfo.getUser_id());
        String md5Sign = RequestFactory.sign(RequestFactory.signKeys("uid"), map);
        bodyParam.put("sign", md5Sign);
        bodyParam.put("uid", CCSApplication.userInfo.getUser_id());
        option.context = this;
        option.httpParams = bodyParam;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String JsonString) {
                try {
                    // This reply is read with JSONObject from the first callback argument, while
                    // the other callbacks parse the second argument with GsonParser. A missing
                    // retCode throws, the exception is ignored, and the user stays logged in.
                    JSONObject jsonObject = new JSONObject(s);
                    String retCode = jsonObject.getString("retCode");
                    if (retCode.equals("200")) {
                        // An exception in any of these steps skips every step after it, because
                        // the catch below ignores it.
                        LoginStateUtils.reset(SettingActivity.this.getApplicationContext());
                        //退出登录执行Application中的退出
                        CCSApplication.instance.finishAll();
                        PrefsHelper prefsHelper = new PrefsHelper(SettingActivity.this, "userInfo");
                        prefsHelper.clear();
                        quitDialog.dismiss();
                        Intent intent = new Intent(SettingActivity.this, IsLoginService.class);
                        SettingActivity.this.stopService(intent);
                        EmptyViewHelper.launch(SettingActivity.this, LoginActivity.class);
                        finish();
                    }
                } catch (Exception ignore) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 获取电话号码
     */
    private void loadPhoneNumber() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams bodyParam = RequestFactory.buildParams(HttpConfig.Get_PhoneNumber, RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildSignMap(HttpConfig.Get_PhoneNumber, RequestFactory.commonParams());
        // admin_id comes from the current location and goes into both the signed map and the body,
        // the same way logout handles uid.
        map.put("admin_id", CCSApplication.currentLocation.getAdmin_id());
        String md5Sign = RequestFactory.sign(RequestFactory.signKeys("admin_id"), map);
        bodyParam.put("sign", md5Sign);
        bodyParam.put("admin_id", CCSApplication.currentLocation.getAdmin_id());
        option.context = this;
        option.httpParams = bodyParam;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String JsonString) {
                try {
                    BaseResponse<PhoneNumberBean> baseResponse = new GsonParser().fromJson(JsonString, new TypeReference<BaseResponse<PhoneNumberBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        // setFlags replaces all existing paint flags with the underline flag
                        // alone.
                        phone_tv.setText(baseResponse.getRetValue().getPhone());
                        phone_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                        // The user's own mobile number is set here, not in initData, so it appears
                        // only after a successful phone-number reply.
                        gai_phone_tv.setText(StringUtils.formatMobile(CCSApplication.userInfo.getMobile()));
                    }
                } catch (Exception ignored) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 显示退出登录提示对话框
     */
    private void showLogoutDialog() {
        // Each tap builds a fresh dialog and replaces the earlier reference.
        quitDialog = new AlertDialogBuilder(this);
        quitDialog.setTip("您确定要退出吗？");
        quitDialog.setCancelAction("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        quitDialog.setConfirmAction("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm does not close the dialog itself. The dialog stays open until logout's
                // reply succeeds.
                logout();
            }
        });
        quitDialog.create();
        quitDialog.show();
    }
}
