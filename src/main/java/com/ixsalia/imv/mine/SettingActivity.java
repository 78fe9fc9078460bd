/*
 * Settings screen that shows the stored role and app version, keeps a large-user toggle in
 * preferences, and opens the password, mobile, feedback, agreement, logout and about screens
 * through public methods that the layout calls once binding.setView(this) has run. Role switching,
 * the baodan request and logout each show the same confirm dialog layout, and only its confirm
 * button sends a POST to the shared entry endpoint with a method constant and a sign value listing
 * parameter names. Shared preferences are the common state: role, lat, lng, user_id and admin_id
 * are read from them, a successful switch writes role, and a successful logout clears them all.
 * Requests are tagged with the activity so onDestroy can cancel them, and every back path returns
 * to HomeActivity.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.startup.AppInitializer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback2;
import com.hl.base.api.Method;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivitySettingBinding;
import com.ixsalia.imv.login.LoginActivity;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.CheckVersionBean;
import com.ixsalia.imv.main.event.HomeFragmentSwitchEvent;
import com.ixsalia.imv.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class SettingActivity extends BaseActivity {

    /**
     * Created in getContentLayout; initData and every callback dereference it, so the layout must
     * be set before initData runs.
     */
    private ActivitySettingBinding binding;
    /**
     * Cached role: 1 is treated as the ordinary user and any other value as the merchant. It is
     * read from preferences in initData and replaced only after the server accepts a switch.
     */
    private int mRole;

    @Override
    public void getContentLayout() {
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Exposes this activity to the layout so its click expressions can call the public methods
        // below, such as switchIdentity and loginOut.
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("系统设置");
        // The toolbar back button starts HomeActivity and then finishes this screen, the same path
        // onBackPressed takes.
        binding.toolbar.setLeftClickListener(v -> {
            ActivityUtils.startActivity(HomeActivity.class);
            finish();
        });
        // A missing "role" key yields 1, so with nothing stored the label reads 普通用户 (ordinary
        // user).
        mRole = SPUtils.getInstance().getInt("role", 1);
        binding.tvIdentifyCurrent.setText(mRole == 1 ? "普通用户" : "商户");
        binding.tvVersionCurrent.setText(AppUtils.getAppVersionName());

        // Registered before the stored state is restored below, so that setChecked call can
        // trigger it and save the same state again; only "1" and "0" are ever written.
        binding.cbSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.getInstance().put("big_user_set", "1");
                } else {
                    SPUtils.getInstance().put("big_user_set", "0");
                }
            }
        });

        // Any value other than "1", including a missing key, leaves the box unchecked.
        if ("1".equals(SPUtils.getInstance().getString("big_user_set"))) {
            binding.cbSet.setChecked(true);
        } else {
            binding.cbSet.setChecked(false);
        }
        // The coordinates are the strings that initLocation stores, so they may be absent if no
        // fix has been saved; the response only decides whether flZrzs is shown.
        getAdmin(SPUtils.getInstance().getString("lat"), SPUtils.getInstance().getString("lng"));
        binding.flFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(FeedbackNewActivity.class);
            }
        });
    }


    public void updatePwd() {
        ActivityUtils.startActivity(UpdatePwdActivity.class);
    }

    public void updateMobile() {
        ActivityUtils.startActivity(UpdateMobileActivity.class);
    }

    /**
     * Shows a confirm dialog whose text is built from mRole at bind time, so it always offers the
     * opposite role; cancel just dismisses it.
     */
    public void switchIdentity() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        final String role;
                        final int newRole;
                        // role holds the label of the role being switched to. newRole carries the
                        // new value for the "role" parameter: 1 becomes 2, and 2 becomes 1. mRole
                        // is updated only after the server accepts the switch.
                        if (mRole == 1) {
                            role = "商户";
                            newRole = 2;
                        } else {
                            role = "普通用户";
                            newRole = 1;
                        }
                        // Tagged with the activity so onDestroy cancels the request if the screen
                        // closes before the reply arrives.
                        OkGo.<BaseResponse>post("https://api.app.example/v1/entry")
                                .tag(SettingActivity.this)
                                .params("method", Method.LOGIN_SWITCH)
                                .params("role", newRole)
                                .params("sign", "method,role")
                                .execute(new DialogCallback<BaseResponse>(SettingActivity.this) {
                                    @Override
                                    public void onSuccess(Response<BaseResponse> response) {
                                        // Only HTTP success with code 200 commits the switch; any
                                        // other code shows the server message and leaves mRole,
                                        // preferences and the label unchanged.
                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                            mRole = newRole;
                                            SPUtils.getInstance().put("role", mRole);
                                            binding.tvIdentifyCurrent.setText(role);
                                            // The event carries the new role to its subscribers,
                                            // and finishToActivity with false closes every
                                            // activity above HomeActivity, including this one,
                                            // while keeping HomeActivity.
                                            EventBus.getDefault().post(new HomeFragmentSwitchEvent(mRole));
                                            ActivityUtils.finishToActivity(HomeActivity.class, false);
                                        } else {
                                            ToastUtils.showShort(response.body().getMsg());
                                        }
                                    }
                                });
                    }
                }).addDataBindCallback(new Layer.DataBindCallback() {
            @Override
            public void bindData(Layer layer) {
                // requireViewById throws if dialog_custom_new lacks tv_title or tv_message; the
                // baodan and logout dialogs rely on the same two ids.
                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                TextView tvContent = layer.requireViewById(R.id.tv_message);
                tvTitle.setText("温馨提示");
                tvContent.setText(mRole == 1 ? "是否切换身份为商户" : "是否切换身份为普通用户");
            }
        }).show();


    }

    /**
     * Uses the same confirm dialog as switchIdentity. Confirming posts the admin_id string from
     * preferences, and the server message is toasted whatever the response code.
     */
    public void baodan() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        OkGo.<BaseResponse>post("https://api.app.example/v1/entry")
                                .tag(SettingActivity.this)
                                .params("method", Method.BAO_DAN)
                                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                                .params("sign", "method,admin_id")
                                .execute(new DialogCallback<BaseResponse>(SettingActivity.this) {
                                    @Override
                                    public void onSuccess(Response<BaseResponse> response) {
                                        ToastUtils.showShort(response.body().getMsg());
                                    }
                                });
                    }
                }).addDataBindCallback(new Layer.DataBindCallback() {
            @Override
            public void bindData(Layer layer) {
                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                TextView tvContent = layer.requireViewById(R.id.tv_message);
                tvTitle.setText("温馨提示");
                tvContent.setText("确认申请爆单吗？");
            }
        }).show();
    }

    /**
     * This method and the three agreement methods below open WebActivity with a fixed title and
     * address; nothing is fetched here.
     */
    public void icpUrl() {
        WebActivity.start("ICP备案号", "https://beian.miit.gov.cn/");
    }

    public void personalUrl() {
        WebActivity.start("个人信息以及SDK共享清单", "https://web.app.example/html/informationSharing.html");
    }

    public void privateAgreement() {
        WebActivity.start("隐私政策", "http://web.app.example/html/PrivacyPolicy.html");
    }

    public void registerAgreement() {
        WebActivity.start("注册协议", "http://web.app.example/html/UserProtocol.html");
    }

    public void logOut() {
        ActivityUtils.startActivity(LogOutActivity.class);
    }


    public void aboutUs() {
        ActivityUtils.startActivity(AboutUsActivity.class);
    }

    /**
     * Sends the stored coordinates, though sign lists only "method". When android_is_show is 1,
     * VersionUtils.checkVersion compares the reported latest version, and a false result shows the
     * up-to-date toast; any other android_is_show value shows nothing.
     */
    public void checkVersion() {
        OkGo.<BaseResponse<CheckVersionBean>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.CHECK_VERSION)
                .params("latitude", SPUtils.getInstance().getString("lat"))
                .params("longitude", SPUtils.getInstance().getString("lng"))
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<CheckVersionBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CheckVersionBean>> response) {
                        // A non-200 code shows the server message instead of checking versions.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            CheckVersionBean data = response.body().getData();
                            int androidIsShow = data.getAndroid_is_show();
                            if (androidIsShow == 1) {
                                boolean checkVersion = VersionUtils.checkVersion(data.getAndroid_last_version());
                                if (!checkVersion)
                                    ToastUtils.showShort("当前已是最新版本");
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });

    }

    /**
     * Logout confirmation. Confirming posts the stored user_id, read with getInt, so a missing key
     * sends -1.
     */
    public void loginOut() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        OkGo.<BaseResponse>post("https://api.app.example/v1/entry")
                                .tag(SettingActivity.this)
                                .params("method", Method.LOGIN_OUT)
                                .params("uid", SPUtils.getInstance().getInt("user_id"))
                                .params("sign", "method,uid")
                                .execute(new DialogCallback<BaseResponse>(SettingActivity.this) {
                                    @Override
                                    public void onSuccess(Response<BaseResponse> response) {
                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                            // Clearing every preference removes role, user_id,
                                            // admin_id and the saved coordinates, so the next
                                            // session starts from defaults, e.g. role 1.
                                            SPUtils.getInstance().clear();
                                            ActivityUtils.startActivity(LoginActivity.class);
                                            // The 300 ms delay gives LoginActivity time to become
                                            // the newest activity, so it is the one kept when the
                                            // rest of the stack is finished.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ActivityUtils.finishAllActivitiesExceptNewest();
                                                }
                                            }, 300);
                                        } else {
                                            ToastUtils.showShort(response.body().getMsg());
                                        }
                                    }
                                });
                    }
                }).addDataBindCallback(new Layer.DataBindCallback() {
            @Override
            public void bindData(Layer layer) {
                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                TextView tvContent = layer.requireViewById(R.id.tv_message);
                tvTitle.setText("温馨提示");
                tvContent.setText("确定要退出登录？");
            }
        }).show();
    }


    @Override
    protected void onDestroy() {
        // Cancels every pending request tagged with this activity before teardown, so no callback
        // reaches the binding of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed and consumed, so it returns to HomeActivity
        // instead of only closing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.startActivity(HomeActivity.class);
        finish();
    }

    /**
     * Obtains the LocationHelper through AppInitializer with MapInitializer and waits for a
     * successful fix. On success the listener removes itself and stores city, lat and lng as
     * strings, which getAdmin, checkVersion and ShareActivity read. A failed fix is only logged,
     * and the listener stays registered for later updates.
     */
    private void initLocation() {
        LocationHelper locationHelper = AppInitializer.getInstance(Utils.getApp()).initializeComponent(MapInitializer.class);
        locationHelper.setMapLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null updates are ignored without logging.
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        locationHelper.removeLocationListener(this);
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(lat));
                        SPUtils.getInstance().put("lng", String.valueOf(lng));
                        LogUtils.e(aMapLocation.toString());
                    } else {
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        // Started after the listener is attached, so the first fix reaches it.
        locationHelper.start();
    }

    /**
     * Posts the coordinates and user_id, with sign listing only method, latitude and longitude.
     * Only a 200 response changes the view; codes 400, other codes and request errors route to
     * error() and leave flZrzs as it was.
     */
    public void getAdmin(String lat, String lng) {
        OkGo.<BaseResponse<AdminBean>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback2<BaseResponse<AdminBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<AdminBean>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                // Assumes a 200 body carries data with extend. A zhuan_switch of 1
                                // shows flZrzs, and any other value hides it.
                                if (response.body().getData().getExtend().getZhuan_switch() == 1) {
                                    binding.flZrzs.setVisibility(View.VISIBLE);
                                } else {
                                    binding.flZrzs.setVisibility(View.GONE);
                                }
                            } else if (response.body().getCode() == 400) {
                                error();
                                return;
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                                error();
                            }

                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            error();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdminBean>> response) {
                        super.onError(response);
                        error();
                    }

                    private void error() {
                    }
                });
    }
}
