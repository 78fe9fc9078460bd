/*
 * Runs the home screen: it hosts two fragments in one container and starts the location-driven
 * flows. initData first asks for location permission, showing its explanation dialogs only while
 * the stored "refuse_dialog" flag is true, and otherwise goes straight to initLocation. When the
 * first good location fix arrives, initLocation saves the city and coordinates and then calls
 * getHomeCoupon and checkVersion, and getHomeCoupon in turn claims the coupons it shows through
 * getCoupon. The activity binds a socket service and turns its callbacks into EventBus posts, and
 * switchFragment toggles which fragment is visible. Every request is tagged with the activity so
 * that onDestroy can cancel them all together.
 */
package com.ixsalia.imv.main;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.beizi.fusion.SplashAd;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback2;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.BusinessFragment;
import com.ixsalia.imv.coupon.CouponHomeAdapter;
import com.ixsalia.imv.databinding.ActivityHomeBinding;
import com.ixsalia.imv.login.LoginActivity;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.bean.AdPlanBean;
import com.ixsalia.imv.main.bean.CheckVersionBean;
import com.ixsalia.imv.main.bean.HomeCouponBean;
import com.ixsalia.imv.main.event.HomeFragmentSwitchEvent;
import com.ixsalia.imv.main.event.PermissionLocationSuccessEvent;
import com.ixsalia.imv.main.lifecycler.CheckMaintainObserver;
import com.ixsalia.imv.main.lifecycler.RegisterPushObserver;
import com.ixsalia.imv.mine.NoticeDetailActivity;
import com.ixsalia.imv.mine.ShareActivity;
import com.ixsalia.imv.mine.bean.NoticeBean;
import com.ixsalia.imv.mine.bean.NoticeDetailBean;
import com.ixsalia.imv.order.bean.AgreeEvent;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;
import com.ixsalia.imv.order.bean.ThirdOrderRefreshEvent;
import com.ixsalia.imv.socket.SocketEventListener;
import com.ixsalia.imv.socket.SocketService;
import com.ixsalia.imv.utils.DailyRequestManager;
import com.ixsalia.imv.utils.VersionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Relies on the base class to call getContentLayout and initData. initData adds both fragments
 * into the fl_home container, which the inflated binding layout supplies.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Public and static, so it can be set before this activity is created. initData reads it once,
     * and only when it is true does it build a SplashClickEye for this activity.
     */
    public static boolean mIsSupportClickEye = false;
    public ActivityHomeBinding binding;
    /**
     * Passed to the app-details settings screen from the denial dialog in locationPermission.
     * onActivityResult matches on this code to check the location permissions again once the user
     * comes back.
     */
    private final int REQUEST_CODE_SETTING = 888;
    /**
     * Double-back-to-exit state. It is true only during the 2000 ms after a first back press, and
     * a second press in that window exits the app.
     */
    private boolean mIsExit = false;
    /**
     * Created lazily, only in the positive button of the Android 10+ explanation dialog, and
     * released in onDestroy. Location fixes in this class arrive through LocationHelper in
     * initLocation, not through this client.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Limits the advertising dialog to one display per activity instance. The response callback
     * sets it before showing the dialog, and getAdvertising checks it both before the request and
     * again in the callback.
     */
    private boolean isShowAdvertising = false;

    @Override
    public void getContentLayout() {
        // The binding is kept in a public field. setContentView must receive its root so that the
        // container ids used later, such as fl_home, exist in the view tree.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Both observers are attached to this activity's lifecycle, so they receive its lifecycle
        // callbacks from here until it is destroyed.
        getLifecycle().addObserver(new CheckMaintainObserver(this));
        getLifecycle().addObserver(new RegisterPushObserver(this));
        if (mIsSupportClickEye) {
            SplashAd.SplashClickEye splashClickEye = new SplashAd.SplashClickEye(this, "YOUR_AD_SPACE_ID");
        }
        // "refuse_dialog" defaults to true, so the first launch goes through the explanation
        // dialogs. Each dialog branch stores false, and later launches take the else branch and
        // call initLocation directly.
        if (SPUtils.getInstance().getBoolean("refuse_dialog",true)){
            // From Android 10 (Q) background location is a separate permission, so this branch
            // also requires ACCESS_BACKGROUND_LOCATION. Below Q the dialog is shown without any
            // permission check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // PermissionUtils.isGranted with several permissions is true only when every one
                // of them is granted. Missing background location alone is enough to show the
                // dialog.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // Cancel just dismisses. Confirm dismisses and, if the permissions are still
                    // missing, opens a system AlertDialog whose positive button asks for fine
                    // location.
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
                                public void onClick(@NonNull Layer layer, @NonNull View v) {
                                    // Checks again on click, because the permission state may have
                                    // changed while the dialog was open. If everything is granted
                                    // by then, nothing further happens here.
                                    if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                        new AlertDialog.Builder(HomeActivity.this)
                                                .setTitle("权限说明")
                                                .setMessage("我们需要访问您的位置,以便为您提供导航服务和个性化推荐。")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // requestLocationPermission asks only for
                                                        // ACCESS_FINE_LOCATION, and its answer arrives in
                                                        // onRequestPermissionsResult. The client below is
                                                        // built at most once, and any exception from
                                                        // building it is printed and otherwise ignored.
                                                        requestLocationPermission();
                                                        try {
                                                            if (locationClient == null) {
                                                                locationClient = new AMapLocationClient(getApplicationContext());
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                    TextView tvContent = layer.requireViewById(R.id.tv_message);
                                    tvTitle.setText("温馨提示");
                                    tvContent.setText("为了保证您能正常获取当前城市优惠券，请允许获取定位权限");
                                }
                            })

                            .show();
                    // The flag is written right after show(), not when the user answers. Closing
                    // the dialog in any way therefore still counts as having seen it, and later
                    // launches skip it.
                    SPUtils.getInstance().put("refuse_dialog", false);
                } else {
                    // All three permissions are already held on Q or later, so no explanation is
                    // needed and locating starts at once.
                    initLocation();
                }
            }else {
                // Below Android 10 the dialog appears whenever the flag is set. Its confirm path
                // goes through checkPermission, which checks the GPS switch before the runtime
                // request, rather than through requestLocationPermission.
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
                                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                            new AlertDialog.Builder(HomeActivity.this)
                                                    .setTitle("权限说明")
                                                    .setMessage("为了保证您能正常获取当前城市优惠券，请允许获取定位权限")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Starts the GPS-switch check; the flow then
                                                            // continues in onActivityResult or in
                                                            // locationPermission.
                                                            checkPermission();
                                                        }
                                                    })
                                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(@NonNull Layer layer) {
                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                        TextView tvContent = layer.requireViewById(R.id.tv_message);
                                        tvTitle.setText("温馨提示");
                                        tvContent.setText("为了保证您能正常获取当前城市优惠券，请允许获取定位权限");
                                    }
                                })
                        .show();
                // Same rule as the Q+ branch: the dialog counts as seen as soon as it is shown.
                SPUtils.getInstance().put("refuse_dialog", false);
            }
        }else {
            // initLocation runs here without checking permissions again. A location failure shows
            // up as a non-zero error code, which its listener logs.
            initLocation();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Only fine and coarse location are checked here, so a missing background
                // permission alone does not bring up this toast. The toast asks the user to keep
                // location permission set to always allow.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ToastUtils.showShort("为了保证您能正常获取当前城市优惠券，请您允许保持手机定位权限始终允许！");
                }
            }
        }

        // Constructed enabled (true), so it handles every back press while this activity is in
        // front, and the default finish-on-back does not run.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On the second press, ActivityUtils.startHomeActivity first sends the user to the
                // launcher. Three hundred milliseconds later, the statistics are flushed and the
                // process exits.
                if (mIsExit) {
                    ActivityUtils.startHomeActivity();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MobclickAgent.onKillProcess(Utils.getApp()); //保存友盟统计数据
                            AppUtils.exitApp();
                        }
                    }, 300);
                } else {
                    // First press: show a hint, arm the flag and schedule its reset after 2000 ms.
                    // For example, presses at t=0 s and t=1.5 s exit the app, while a press at
                    // t=2.5 s shows the hint again.
                    ToastUtils.showShort("再按一次退出");
                    mIsExit = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIsExit = false;
                        }
                    }, 2000);
                }
            }
        };

        getOnBackPressedDispatcher().addCallback(callback);


        // The stored role decides which fragment starts visible, and it defaults to 1 when nothing
        // is stored.
        int role = SPUtils.getInstance().getInt("role", 1);

        // Every branch below adds both fragments, with the tags "business" and "home".
        // switchFragment finds them by these tags and only changes their visibility, so the tags
        // here and there must match.
        BusinessFragment notifications = new BusinessFragment();
        HomeFragment home = new HomeFragment();
        // Role 1 shows the home fragment and uses dark status bar icons (light mode on).
        if (role == 1) {
            BarUtils.setStatusBarLightMode(this,true);
            // commitAllowingStateLoss does not throw if the state is already saved, but then the
            // transaction can be lost on restore. The commit also runs asynchronously, after
            // initData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, notifications, "business").add(R.id.fl_home, home, "home").hide(notifications).show(home).commitAllowingStateLoss();
        } else if (role == 2&&!"".equals(SPUtils.getInstance().getString("admin_id"))) {
            // The business screen uses light status bar icons (light mode off).
            BarUtils.setStatusBarLightMode(this,false);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, home, "home").add(R.id.fl_home, notifications, "business").hide(home).show(notifications).commitAllowingStateLoss();
        } else {
            // Any other role, or role 2 without an admin_id, gets the same layout as role 1.
            BarUtils.setStatusBarLightMode(this,true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, notifications, "business").add(R.id.fl_home, home, "home").hide(notifications).show(home).commitAllowingStateLoss();
        }

        Intent socketIntent = new Intent(this, SocketService.class);
        // BIND_AUTO_CREATE starts the socket service if it is not already running. Events are
        // routed only after onServiceConnected registers the listener, and onDestroy unbinds.
        bindService(socketIntent, mServiceConnection, Context.BIND_AUTO_CREATE);


        // The shouldRequest/setRequested pair gates this call. setRequested runs right after the
        // request is sent, before any response, so a failed request is not retried until
        // shouldRequest allows it again.
        if (DailyRequestManager.shouldRequest(this)) {
            // 执行网络请求的操作
            getShopCouponint();
            DailyRequestManager.setRequested(this);
        }
    }

    /**
     * An EventBus subscriber delivered on the main thread, as fragment transactions require. It
     * fires only while this activity is registered with the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(HomeFragmentSwitchEvent event) {
        BusinessFragment notifications = (BusinessFragment) getSupportFragmentManager().findFragmentByTag("business");
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        // The fragments are looked up by tag. Because the commit in initData is asynchronous, an
        // event that arrives before it executes finds nothing and is ignored.
        if (notifications != null && home != null) {
            if (event.getRole() == 1) {
                BarUtils.setStatusBarLightMode(this,true);
                getSupportFragmentManager().beginTransaction().hide(notifications).show(home).commitAllowingStateLoss();
            } else if (event.getRole() == 2 && PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                BarUtils.setStatusBarLightMode(this,false);
                getSupportFragmentManager().beginTransaction().hide(home).show(notifications).commitAllowingStateLoss();
            }else {
                getSupportFragmentManager().beginTransaction().hide(notifications).show(home).commitAllowingStateLoss();
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the app settings screen: check again which location permissions the user
        // granted there.
        if (requestCode == REQUEST_CODE_SETTING) {
            String[] permissions = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            String[] permissions2= {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
            // The permissions needed depend on the OS version: Q or later needs background
            // location as well, older versions need only fine and coarse. Only a full grant starts
            // locating and posts PermissionLocationSuccessEvent for its subscribers.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (PermissionUtils.isGranted(permissions2)) {
                    initLocation();
                    EventBus.getDefault().post(new PermissionLocationSuccessEvent());
                }
            }else {
                if (PermissionUtils.isGranted(permissions)) {
                    initLocation();
                    EventBus.getDefault().post(new PermissionLocationSuccessEvent());
                }
            }
        }else if (requestCode == GPSUtils.GPS_REQUEST_CODE){
            locationPermission();
        }
    }


    /**
     * Two steps in order: the system GPS switch first, then the runtime permissions. When GPS is
     * off, locationPermission runs only later, from onActivityResult on GPSUtils.GPS_REQUEST_CODE.
     */
    private void checkPermission() {
        if (!GPSUtils.isOPen(this)) {
            GPSUtils.openGPS(this);
        }else {
            locationPermission();
        }

    }

    private void locationPermission() {
        // If the permission group is already granted, the else branch starts locating without a
        // request. Otherwise the system request runs, and the FullCallback receives its outcome.
        if (!PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
            PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    // Granted: start locating, and tell subscribers through
                    // PermissionLocationSuccessEvent that permission is now available.
                    initLocation();
                    EventBus.getDefault().post(new PermissionLocationSuccessEvent());
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // Denied: show a guide dialog that the back key cannot close. Its confirm
                    // button leads to the app settings screen.
                    AnyLayer.dialog(HomeActivity.this)
                            .setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_custom_new)
                            .setCancelableOnClickKeyBack(false)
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
                    .addOnClickToDismissListener(new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                            int id = v.getId();
                            if (id == R.id.tv_confirm) {
                                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    new AlertDialog.Builder(HomeActivity.this)
                                            .setTitle("权限说明")
                                            .setMessage("我们需要访问您的位置,以便为您提供导航服务和个性化推荐。")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The request code makes the return from settings
                                                    // arrive in onActivityResult, which checks the
                                                    // permissions again.
                                                    AppUtils.launchAppDetailsSettings(HomeActivity.this, REQUEST_CODE_SETTING);
                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                    }, R.id.tv_cancel, R.id.tv_confirm)
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                    TextView tvContent = layer.requireViewById(R.id.tv_message);
                                    TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                    tvTitle.setText("温馨提示");
                                    tvContent.setText("为了保证您能正常获取当前城市优惠券，请允许获取定位权限, 是否去设置");
                                    tvConfirm.setText("去设置");
                                }
                            })
                            .show();
                }
            }).request();

        } else {
            initLocation();
        }
    }

    /**
     * 初始化定位
     */

    private void initLocation() {
        // The AMap maps and search SDKs expect their privacy display and consent flags to be set
        // before their components are used, so these calls come first.
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
        ServiceSettings.updatePrivacyShow(getApplicationContext(),true,true);
        ServiceSettings.updatePrivacyAgree(getApplicationContext(),true);
        // AppInitializer runs the MapInitializer component and returns its LocationHelper. The
        // androidx startup library caches initialized components, so later calls get the same
        // instance.
        LocationHelper locationHelper = AppInitializer.getInstance(Utils.getApp()).initializeComponent(MapInitializer.class);
        locationHelper.setMapLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 means the fix succeeded. The listener removes itself on the
                // first success, so each initLocation call leads to one coupon request and one
                // version check.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        locationHelper.removeLocationListener(this);
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();
                        // City, latitude and longitude go to SharedPreferences, with the
                        // coordinates stored as strings, for other screens to read.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(lat));
                        SPUtils.getInstance().put("lng", String.valueOf(lng));
                        LogUtils.e(aMapLocation.toString());
                        // Both requests use the fresh coordinates. AgreeEvent is posted afterwards
                        // to notify its subscribers.
                        getHomeCoupon(lat, lng);
                        checkVersion(lat, lng);
                        EventBus.getDefault().post(new AgreeEvent());
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        locationHelper.start();


    }

    /**
     * 获取首页优惠券并弹窗展示
     */

    private void getHomeCoupon(double latitude, double longitude) {
        // All requests in this class go to one endpoint. The "method" parameter picks the
        // operation, and "sign" lists the parameter names included in the signature.
        OkGo.<BaseResponse<List<HomeCouponBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_LIST_HOME)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("terminal", "1")
                .params("sign", "method,latitude,longitude,terminal")
                .execute(new JsonCallback<BaseResponse<List<HomeCouponBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeCouponBean>>> response) {
                        // The dialog is shown only on HTTP success, a body code of 200 and a
                        // non-empty list. Any other response does nothing.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                List<HomeCouponBean> list = response.body().getData();
                                if (list != null&&list.size()>0){
                                    AnyLayer.dialog(HomeActivity.this)
                                            .setBackgroundDimDefault()
                                            .setContentView(R.layout.dialog_coupon)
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
                                            .addOnClickToDismiss(R.id.iv_close)
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    RecyclerView rvCoupon = layer.requireViewById(R.id.rv_coupon);
                                                    // The adapter is filled with the same list that is
                                                    // claimed below.
                                                    CouponHomeAdapter adapter = new CouponHomeAdapter(list);
                                                    rvCoupon.setAdapter(adapter);
                                                }
                                            })
                                            .show();
                                    // Joins the coupon ids with commas, with no leading comma. For
                                    // example, ids 5, 9 and 12 give "5,9,12".
                                    StringBuilder couponId = new StringBuilder();
                                    for (HomeCouponBean bean : list) {
                                        if (couponId.length() == 0) {
                                            couponId.append(bean.getCoupon_id());
                                        }else {
                                            couponId.append(",");
                                            couponId.append(bean.getCoupon_id());
                                        }
                                    }
                                    // The coupons are claimed automatically while the dialog is
                                    // still showing, without any user action.
                                    getCoupon(couponId.toString());
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 自动领取优惠券
     */
    private void getCoupon(String couponId){
        // Fire and forget: the empty JsonCallback leaves the response to the base callback's
        // default handling.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_GET)
                .params("coupon_id", couponId)
                .params("terminal", "1")
                .params("sign", "method,coupon_id,terminal")
                .execute(new JsonCallback<BaseResponse>() {
                });
    }


    private void checkVersion(double lat, double lng) {
        // Sends the coordinates with the version check. "sign" lists only "method" here.
        OkGo.<BaseResponse<CheckVersionBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.CHECK_VERSION)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<CheckVersionBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CheckVersionBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                CheckVersionBean data = response.body().getData();
                                // Android_is_show == 1 turns the update prompt on, and
                                // VersionUtils.checkVersion then decides, from
                                // android_last_version, whether to prompt.
                                if (data.getAndroid_is_show() == 1) {
                                    //是否开启更新
                                    if (VersionUtils.checkVersion(data.getAndroid_last_version())) {
                                        // Joins the update notes with newlines. For example, ["Fix
                                        // A", "Add B"] becomes "Fix A\nAdd B". Null notes leave
                                        // the text empty.
                                        StringBuilder stringBuilder = new StringBuilder();
                                        if (data.getAndroid_update_info() != null) {
                                                for (String string : data.getAndroid_update_info()) {
                                                    if (stringBuilder.length() == 0) {
                                                        stringBuilder.append(string);
                                                    } else {
                                                        stringBuilder.append("\n");
                                                        stringBuilder.append(string);
                                                    }
                                                }
                                        }
                                        // downloadOnly uses the server's URL directly, so the
                                        // version checker makes no request of its own.
                                        DownloadBuilder builder = AllenVersionChecker
                                                .getInstance()
                                                .downloadOnly(UIData.create()
                                                        .setTitle("发现新版本")
                                                        .setContent(stringBuilder.toString())
                                                        .setDownloadUrl(data.getAndroid_update_url()));
                                        // Registering a ForceUpdateListener marks the update as
                                        // mandatory for the checker; the listener itself only
                                        // logs.
                                        if (data.getAndroid_must_update() == 1) {
                                            //强制更新
                                            builder.setForceUpdateListener(new ForceUpdateListener() {
                                                @Override
                                                public void onShouldForceUpdate() {
                                                    LogUtils.i("强制更新");
                                                }
                                            });
                                        }
                                            // Supplies the library with a custom dialog, 280 dp
                                            // wide, whose body shows the joined update notes.
                                            builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                                                        //在这里给Dialog设置宽度 返回dialog实现点击事件
                                                        @Override
                                                        public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                                                            Dialog dialog = new Dialog(HomeActivity.this);
                                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT);
                                                            View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_version, null);
                                                            TextView versionContent = view.findViewById(R.id.tv_version_content);
                                                            versionContent.setText(stringBuilder.toString());
                                                            dialog.setContentView(view, params);
                                                            return dialog;
                                                        }
                                                    })
                                                .setForceRedownload(false)
                                                .executeMission(HomeActivity.this);

                                    }
                                }


                            }
                        }
                    }
                });
    }

    /**
     * @param adminId
     * 首页广告位2
     */

    public void getAdvertising(String adminId) {
        // Fast exit when the ad has already been shown in this activity, which saves the network
        // call.
        if (this.isShowAdvertising) {
            return;
        }
        OkGo.<BaseResponse<AdPlanBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN)
                .params("admin_id", adminId)
                .params("position_id", 2)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<AdPlanBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdPlanBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdPlanBean data = response.body().getData();
                                // The ad_switch must be exactly the string "1". A null plan or
                                // switch counts as off.
                                if (data == null || data.getAd_switch() == null || !"1".equals(data.getAd_switch())) {
                                    return;
                                }
                                // Checked again here because two calls can both pass the first
                                // check before either response arrives. The first response to get
                                // here sets the flag, and the second one returns.
                                if (HomeActivity.this.isShowAdvertising) {
                                    return;
                                }
                                // The flag is set before the list check, so an enabled plan with
                                // no items also stops later calls.
                                HomeActivity.this.isShowAdvertising = true;
                                if (data != null && data.getList() != null && data.getList().size() > 0) {
                                    AnyLayer.dialog(HomeActivity.this)
                                            .setBackgroundDimDefault()
                                            .setGravity(Gravity.CENTER)
                                            .setContentView(R.layout.dialog_advertising)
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
                                            .addOnClickToDismiss(R.id.iv_cancel)
                                            .addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(@NonNull Layer layer) {
                                                    RecyclerView rvAdvertising = layer.requireViewById(R.id.rv_advertising);
                                                    // The 8 dp corner radius is converted to pixels once
                                                    // and applied to each item's image.
                                                    int radius = ConvertUtils.dp2px(8);
                                                    // Horizontal layout plus PagerSnapHelper makes the
                                                    // list swipe one ad page at a time.
                                                    rvAdvertising.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                                    PagerSnapHelper snapHalper = new PagerSnapHelper();
                                                    snapHalper.attachToRecyclerView(rvAdvertising);
                                                    BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AdPlanBean.ListBean, BaseViewHolder>(R.layout.item_advertising_dialog, data.getList()) {
                                                        @Override
                                                        protected void convert(BaseViewHolder holder, AdPlanBean.ListBean item) {
                                                            ShapeableImageView ivImage = holder.getView(R.id.iv);
                                                            ivImage.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(radius).build());
                                                            Glide.with(getContext()).load(item.getAd_image()).into(ivImage);
                                                        }
                                                    };
                                                    rvAdvertising.setAdapter(baseQuickAdapter);
                                                    baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                            // isFastClick, keyed by the view id, drops taps that
                                                            // come too quickly one after another.
                                                            if (com.hl.utils.Utils.isFastClick(view.getId())) {
                                                                return;
                                                            }
                                                            // Reads the tapped item from the adapter's data by
                                                            // position.
                                                            AdPlanBean.ListBean listBean = (AdPlanBean.ListBean) baseQuickAdapter.getData().get(position);
                                                            //请求点击日志接口
                                                            clickAdLog(listBean.getId());
                                                            // Type 2 opens the ad link in WebActivity with an
                                                            // empty title, and type 3 opens the share screen.
                                                            // Any other type only logs the click and closes the
                                                            // dialog.
                                                            switch (listBean.getAd_type()) {
                                                                case 2:
                                                                    WebActivity.start("", listBean.getAd_link());
                                                                    break;
                                                                case 3:
                                                                    ActivityUtils.startActivity(ShareActivity.class);
                                                                    break;
                                                            }
                                                            // The dialog closes after every click that gets past
                                                            // the fast-click check.
                                                            layer.dismiss();
                                                        }
                                                    });
                                                }
                                            }).show();
                                }


                            }
                        }
                    }
                });
    }

    //点击广告横幅日志
    private void clickAdLog(int id) {
        // Reports an ad click by its id. The response is passed to the base callback and not used
        // here.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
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

    /**
     * 查询首页公告
     *
     * @param adminId
     */
    public void getNotice(String adminId) {
        // Nothing limits how often this runs: each call whose notice_id is above 0 shows a new
        // dialog.
        OkGo.<BaseResponse<NoticeBean.DataBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_HOME)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<NoticeBean.DataBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NoticeBean.DataBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                if (response.body().getData() != null) {
                                    // A notice_id of 0 or below means there is no notice to show.
                                    if (response.body().getData().getNotice_id() > 0) {
                                        NoticeBean.DataBean data = response.body().getData();
                                        getNoticeDetail(data.getNotice_id());
                                        AnyLayer.dialog(HomeActivity.this)
                                                .setBackgroundDimDefault()
                                                .setGravity(Gravity.CENTER)
                                                .setContentView(R.layout.dialog_custom_new)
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
                                                .addOnClickToDismissListener(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                        int id = v.getId();
                                                        if (id == R.id.tv_confirm) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putInt("notice_id", data.getNotice_id());
                                                            ActivityUtils.startActivity(bundle, NoticeDetailActivity.class);

                                                        }
                                                    }
                                                }, R.id.tv_cancel, R.id.tv_confirm)
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @Override
                                                    public void bindData(@NonNull Layer layer) {
                                                        // The shared dialog layout is given new button
                                                        // labels ("got it" and "view details") and shows the
                                                        // notice title as its message.
                                                        TextView tvCancel = layer.requireViewById(R.id.tv_cancel);
                                                        TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                                        tvCancel.setText("我知道了");
                                                        tvConfirm.setText("查看详情");
                                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                        tvTitle.setText("公告");
                                                        tvMessage.setText(data.getTitle());

                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //暂时接口没用上
    private void getNoticeDetail(int noticeId) {
        // The response goes to an empty JsonCallback, so nothing here reads the notice detail.
        OkGo.<BaseResponse<NoticeDetailBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_DETAIL)
                .params("notice_id", noticeId)
                .params("sign", "method,notice_id")
                .execute(new JsonCallback<BaseResponse<NoticeDetailBean>>() {
                });
    }

    /**
     * Connects the socket service to the rest of the app. Order-state events become EventBus
     * posts, a session expiry becomes a login dialog, and the remaining callbacks are empty.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because the service is bound locally and returns its own
            // ServiceBinder.
            SocketService.ServiceBinder serviceBinder = (SocketService.ServiceBinder) service;
            SocketService socketService = serviceBinder.getService();
            // The listener is registered under this activity's class name. Dispatch, pickup,
            // finish and cancel all post the same OrderRefreshEvent, and a new third-party order
            // posts ThirdOrderRefreshEvent.
            socketService.setSocketEventListener(getLocalClassName(), new SocketEventListener() {
                @Override
                public void setDispatch() {
                    EventBus.getDefault().post(new OrderRefreshEvent());
                }

                @Override
                public void getGoods() {
                    EventBus.getDefault().post(new OrderRefreshEvent());
                }

                @Override
                public void finishOrder() {
                    EventBus.getDefault().post(new OrderRefreshEvent());
                }

                @Override
                public void cancelOrder() {
                    EventBus.getDefault().post(new OrderRefreshEvent());
                }

                @Override
                public void thirdOrderNew() {
                    EventBus.getDefault().post(new ThirdOrderRefreshEvent());
                }

                @Override
                public void changeDispatch() {
                }

                // A session-expired message from the socket. Confirm starts LoginActivity without
                // finishing this activity, and cancel just closes the dialog.
                @Override
                public void upLogin() {
                    //未登录或登录信息已失效， 请重新登录。
                    AnyLayer.dialog(HomeActivity.this)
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
                                public void onClick(@NonNull Layer layer, @NonNull View v) {
                                    //跳转登录界面
                                    ActivityUtils.startActivity(LoginActivity.class);

                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                    TextView tvContent = layer.requireViewById(R.id.tv_message);
                                    tvTitle .setText("登录失效");
                                    tvContent.setText("未登录或登录信息已失效， 请重新登录。?");
                                }
                            })
                            .show();
                }

                @Override
                public void orderTimeout() {
                }

                @Override
                public void position(double latitude, double longitude, String socketId) {
                }

                @Override
                public void timer() {
                }

                @Override
                public void toStore() {
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    @Override
    protected void onDestroy() {
        try {
            unbindService(mServiceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.getInstance().cancelTag(this);
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request code used only by requestLocationPermission, and it must stay different from
     * REQUEST_CODE_SETTING (888).
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    // 请求定位权限
    private void requestLocationPermission() {
        // Asks only for fine location. When that is already granted, it starts locating directly
        // without a system prompt.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            // 如果已经有权限，执行定位逻辑
            initLocation();
        }
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // The result is checked on the first entry only, which is fine location, the one
            // permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，执行定位逻辑
                startLocationUpdates();
            } else {
                // 权限被拒绝，打开应用设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    // 启动定位更新
    private void startLocationUpdates() {
        // Delegates to initLocation, which sets the SDK privacy flags and starts the helper.
        initLocation();
    }

    /**
     * Sends the stored admin_id, which is "" if none is stored. On code 200 it shows the server's
     * message in a dialog that either button closes.
     */
    private void getShopCouponint() {
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_SHOP_COUPONINT)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("sign", "method,admin_id")
                .execute(new DialogCallback2<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AnyLayer.dialog(HomeActivity.this)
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
                                        .addOnClickToDismiss(R.id.tv_cancel, R.id.tv_confirm)
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                TextView tvContent = layer.requireViewById(R.id.tv_message);
                                                tvTitle.setText("温馨提示");
                                                tvContent.setText(response.body().getMsg());
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });
    }




}
