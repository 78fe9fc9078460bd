/*
 * Drives the home screen. It hosts four order panels as child fragments in one container and
 * switches between them with show/hide transactions. It also turns a location into a service area
 * whose settings shape the whole page. The main chain starts in initData with getDefaultAddress;
 * its onFinish calls insurePickAddress, which calls getAdmin with the pick or current coordinates.
 * A successful getAdmin then fires getDispatcher, getHomeNotice, getHomeAdvertising and
 * getVehicleInfo, and may rebuild the tab row through initVp, while device location, EventBus
 * events and sub-city choices re-enter the chain at getAdmin or getDispatcher. State is shared
 * both through fields (coordinates, pick and receive addresses, dispatcher counts) and through
 * SPUtils keys such as admin_id and city_admin_lat, and a separate full-screen freight dialog
 * keeps its own pick and receive pair.
 */
package com.ixsalia.imv.main;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback2;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.app.CustomConfigs;
import com.hl.base.fragment.BaseFragment;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressHuoYunActivity;
import com.ixsalia.imv.address.bean.DefaultAddressEvent;
import com.ixsalia.imv.address.bean.MineAddressBean;
import com.ixsalia.imv.coupon.CouponFragment;
import com.ixsalia.imv.coupon.CouponHomeAdapter;
import com.ixsalia.imv.coupon.MineCouponActivity;
import com.ixsalia.imv.databinding.FragmentHomeBinding;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.adapter.VehicleAdapter3;
import com.ixsalia.imv.main.bean.AdPlanBean;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.DispatcherBean;
import com.ixsalia.imv.main.bean.GetUserLatLonBean;
import com.ixsalia.imv.main.bean.HomeCouponBean;
import com.ixsalia.imv.main.bean.SubCityModel;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.main.event.PermissionLocationSuccessEvent;
import com.ixsalia.imv.mine.BigCustomerActivity;
import com.ixsalia.imv.mine.MessageCenterActivity;
import com.ixsalia.imv.mine.MineActivity;
import com.ixsalia.imv.mine.NoticeDetailActivity;
import com.ixsalia.imv.mine.RechargeActivity;
import com.ixsalia.imv.mine.ShareActivity;
import com.ixsalia.imv.mine.bean.NoticeBean;
import com.ixsalia.imv.order.CreateHuoYunOrderActivity;
import com.ixsalia.imv.order.bean.AgreeEvent;
import com.ixsalia.imv.wxapi.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Every network request below is tagged with this fragment, so onDestroy can cancel all of them
 * with a single cancelTag call.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Request code passed to the app-details settings screen, which is opened from the dialog
     * shown after the location permission is denied.
     */
    private final int REQUEST_CODE_SETTING = 888;
    /**
     * The binding holds this fragment as its view variable (set in getContentView), so layout
     * expressions can reach the public click methods; every view update in this class goes through
     * it.
     */
    public FragmentHomeBinding binding;
    /**
     * The panels below are added to R.id.fl_home in initData. Each switching transaction in this
     * class shows one of them and hides the other three.
     */
    private HelpSendFragment mHelpSendFragment;
    private HelpPickFragment mHelpPickFragment;
    private HelpBuyFragment mHelpBuyFragment;
    /**
     * Created in initData but not added to the child fragment manager; it only receives address
     * updates and freight-type lists from this class.
     */
    private HuoYunFragment mHuoYunFragment;
    private HuoYunFragmentNew huoYunFragmentNew;
    /**
     * Fixed starting coordinates that stay in place until a geocode or agent-location result
     * overwrites them. insurePickAddress(null) sends them to getAdmin, and clickToJoinDispatcher
     * and clickToLocationCenter read them.
     */
    public double mCurrentLat = 39.909187;
    public double mCurrentLng = 116.397451;
    /**
     * Set from the saved address list in getDefaultAddress (the first entry whose getPoi_uid() is
     * 1) or replaced by a DefaultAddressEvent. clickToLocationCenter falls back to it when no pick
     * address exists.
     */
    public DefaultAddressBean mDefaultAddress;
    /**
     * Becomes true once the default-address request finishes, whether it succeeded or failed,
     * because it is set in onFinish.
     */
    public boolean mIsRequestDefaultAddress = false;
    /**
     * Admin id of the last area for which initVp ran. getAdmin compares against it, so repeated
     * results for the same area do not reset the user's tab choice.
     */
    private String mAdminId;
    /**
     * Number of nearby dispatchers whose current_vehicle is 2. This field and the three counts
     * below are filled together by getDispatcher and read through getCurrentDispatcherNum.
     */
    public int mDispatcherCountDDC;
    /**
     * Receive-time value from the last dispatcher response. It stays "0" until a response with a
     * body arrives.
     */
    private String mReceiveTimePre = "0";
    public int mDispatcherCountSLC;
    public int mDispatcherCountMBC;
    public int mDispatcherCountHC;
    /**
     * Vehicle code that decides which dispatcher count getCurrentDispatcherNum returns; codes 2 to
     * 5 map to the four count fields.
     */
    private int mCurrentVehicle = 2;
    /**
     * Index of the highlighted service tab, 0 to 4. setTabSelect acts only on a change, so the
     * first call with 0 in initData does nothing; the starting panel state comes from the add
     * transaction instead.
     */
    private int mCurrentTabSelect = 0;
    /**
     * Zero means no notice has been loaded yet, and clickToNotice() then does nothing.
     */
    private int mNoticeId;
    /**
     * Start point for the send panel and destination for the pick panel. insurePickAddress stores
     * a copy here and pushes it to the panels.
     */
    public DefaultAddressBean mPickAddress;
    /**
     * Counterpart written by setReceiveAddress. changeDefaultAddress clears it whenever the
     * default address changes.
     */
    public DefaultAddressBean mReceiveAddress;
    /**
     * Set to 1 while getAdmin has switched the page to grey mode; setTabSelect and initVp then use
     * the grey tab background.
     */
    private int gray = 0;
    private String cityName = "";
    /**
     * Set true in onActivityResult after an address edit returns. showFullScreenDialog reads it
     * once to decide whether to start an order, then clears it.
     */
    private boolean create_from=false;

    /**
     * Inflates without attaching to the container, because the fragment framework attaches the
     * returned root itself.
     */
    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setView(this);
        return binding.getRoot();
    }

    /**
     * Builds the static page: it sizes the toolbar, attaches the order panels, sets up the
     * WeChat-dependent entries and click handlers, and starts the address-to-area chain with
     * getDefaultAddress.
     */
    @Override
    protected void initData() {
        // The toolbar height is the status bar height plus 45dp, and the mine icon sits 40dp above
        // its bottom edge. For example, a 72px status bar at 3x density gives 72 + 135 = 207px of
        // height and a top margin of 207 - 120 = 87px.
        ViewGroup.LayoutParams layoutParams = binding.bgToolbar.getLayoutParams();
        layoutParams.height = getExpendOffset();
        binding.bgToolbar.setLayoutParams(layoutParams);
        CoordinatorLayout.LayoutParams statusBarParams = (CoordinatorLayout.LayoutParams) binding.ivMine.getLayoutParams();
        statusBarParams.topMargin = getExpendOffset() - ConvertUtils.dp2px(40);
        binding.ivMine.setLayoutParams(statusBarParams);

        // After recreation, the child fragment manager restores the panels under their tags.
        // Looking them up first keeps a second copy of each panel from being added on top of the
        // restored one.
        if (mHelpSendFragment == null) mHelpSendFragment = (HelpSendFragment) getChildFragmentManager().findFragmentByTag("send");
        if (mHelpPickFragment == null) mHelpPickFragment = (HelpPickFragment) getChildFragmentManager().findFragmentByTag("pick");
        if (mHelpBuyFragment == null) mHelpBuyFragment = (HelpBuyFragment) getChildFragmentManager().findFragmentByTag("buy");
        if (huoYunFragmentNew == null) huoYunFragmentNew = (HuoYunFragmentNew) getChildFragmentManager().findFragmentByTag("hy");
        // Only panels not found by tag are created new. mHuoYunFragment has no tag lookup and is
        // created whenever its field is null.
        if (mHelpSendFragment == null) mHelpSendFragment = new HelpSendFragment();
        if (mHelpPickFragment == null) mHelpPickFragment = new HelpPickFragment();
        if (mHelpBuyFragment == null) mHelpBuyFragment = new HelpBuyFragment();
        if (mHuoYunFragment == null) mHuoYunFragment = new HuoYunFragment();
        if (huoYunFragmentNew == null) huoYunFragmentNew = new HuoYunFragmentNew();
        // Only send (tab 0) is left visible. commitAllowingStateLoss does not throw if state was
        // already saved, but the transaction can then be lost on restore.
        if (!mHelpSendFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_home, mHelpPickFragment, "pick").add(R.id.fl_home, mHelpBuyFragment, "buy").add(R.id.fl_home, mHelpSendFragment, "send").add(R.id.fl_home, huoYunFragmentNew, "hy").hide(huoYunFragmentNew).hide(mHelpPickFragment).hide(mHelpBuyFragment).commitAllowingStateLoss();
        }
        setTabSelect(mCurrentTabSelect);
        // Shows the step-by-step guide only on the first run, gated by a stored flag.
        showGuide();
        // The two WeChat-linked entries are shown only when the WeChat client reports itself
        // installed; otherwise they are removed from the layout.
        if (isWeixinAvilible(getContext())) {
            binding.llDaijia.setVisibility(View.VISIBLE);
            binding.llZd.setVisibility(View.VISIBLE);
        } else {
            binding.llDaijia.setVisibility(View.GONE);
            binding.llZd.setVisibility(View.GONE);
        }

        // Starts the address-to-area chain; its onFinish leads on to insurePickAddress and then
        // getAdmin.
        getDefaultAddress();

        // Opens the separate buy screen. getAdmin hides this banner in areas that only offer
        // freight.
        binding.ivBangmaiBgNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(HelpBuyNewActivity.class);
            }
        });

        //跑腿
        binding.rlPaotui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tlHome.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction().show(mHelpSendFragment).hide(mHelpPickFragment).hide(mHelpBuyFragment).hide(huoYunFragmentNew).commitAllowingStateLoss();
                binding.tvPaotui.setTextColor(Color.parseColor("#F47821"));
                binding.tvHuoyunNew.setTextColor(Color.parseColor("#333333"));
                binding.viewPaotui.setVisibility(View.VISIBLE);
                binding.viewHuoyun.setVisibility(View.GONE);
            }
        });


        //货运
        binding.rlHuoyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFullScreenDialog();
                binding.tlHome.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction().show(mHelpSendFragment).hide(mHelpPickFragment).hide(mHelpBuyFragment).hide(huoYunFragmentNew).commitAllowingStateLoss();
                binding.tvPaotui.setTextColor(Color.parseColor("#F47821"));
                binding.tvHuoyunNew.setTextColor(Color.parseColor("#333333"));
                binding.viewPaotui.setVisibility(View.VISIBLE);
                binding.viewHuoyun.setVisibility(View.GONE);
            }
        });

        // The recharge icon inside the freight dialog starts the recharge screen with this same
        // request code.
        binding.ivHomeRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivityForResult(HomeFragment.this, RechargeActivity.class, REQUEST_CODE_RECHARGE);

            }
        });

        binding.ivBigService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(BigCustomerActivity.class);
            }
        });



    }

    /**
     * Location is only attempted while GPS is on. With GPS off, the dialog's confirm button only
     * opens the GPS settings and the permission step is not resumed from here, so this must be
     * called again once GPS is on.
     */
    private void checkPermission() {
        if (GPSUtils.isOPen(getContext())) {
            locationPermission();
        } else {
            AnyLayer.dialog(getContext()).setBackgroundDimDefault()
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
                            GPSUtils.openGPS(getActivity());
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("为了保证您能正常获取当前城市优惠券，请允许获取定位权限");
                        }
                    })
                    .show();
        }
    }


    /**
     * When permission is already granted, the AMap privacy flags are set before initLocation
     * starts the location client. The request path calls initLocation directly and also posts
     * PermissionLocationSuccessEvent for other subscribers.
     */
    private void locationPermission() {
        if (PermissionUtils.isGranted("LOCATION")) {
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            initLocation();
        } else {
            PermissionUtils.permission("LOCATION")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            initLocation();
                            EventBus.getDefault().post(new PermissionLocationSuccessEvent());

                        }

                        // On denial, a dialog that the back key cannot close offers the
                        // app-details settings. Tapping cancel only dismisses it, and no location
                        // is started.
                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            AnyLayer.dialog(requireContext())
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
                                        public void onClick(Layer layer, View target) {
                                            // Both buttons dismiss the layer; only confirm also
                                            // opens the app-details settings.
                                            if (target.getId() == R.id.tv_confirm) {
                                                AppUtils.launchAppDetailsSettings(requireActivity(), REQUEST_CODE_SETTING);
                                            }
                                        }
                                    }, R.id.tv_cancel, R.id.tv_confirm)
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                            TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                            tvTitle.setText("温馨提示");
                                            tvMessage.setText("为了保证您能正常获取当前城市优惠券，请允许获取定位权限, 是否去设置");
                                            tvConfirm.setText("去设置");
                                        }
                                    })
                                    .show();
                        }
                    }).request();
        }
    }

    /**
     * Creates a WeChat API object with signature checking on and reports whether the client is
     * installed. Unlike isWxAppInstalled, it shows no toast.
     */
    public static boolean isWeixinAvilible(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (msgApi.isWXAppInstalled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The LocationHelper comes from AndroidX App Startup. initializeComponent returns the
     * already-created instance once the component is initialized, so onDestroy reaches the same
     * helper to stop it.
     */
    private void initLocation() {
        LocationHelper locationHelper = AppInitializer.getInstance(Utils.getApp()).initializeComponent(MapInitializer.class);
        locationHelper.setMapLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location or a non-zero error code is only logged and the listener stays
                // attached, so the next fix gets another try.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // The listener removes itself on the first good fix, so the coupon and
                        // area requests below run once per initLocation call.
                        locationHelper.removeLocationListener(this);
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        double longitude = aMapLocation.getLongitude();//获取经度
                        // The city and coordinates are stored as strings. Agree parses lat and lng
                        // back with Double.parseDouble, and clickToSelectAddr reads the city.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(latitude));
                        SPUtils.getInstance().put("lng", String.valueOf(longitude));
                        LogUtils.e(aMapLocation.toString());
                        getHomeCoupon(latitude, longitude);
                        getAdmin(String.valueOf(latitude), String.valueOf(longitude));
                    } else {
                        //定位失败时，可通过ErrCode（错误码）和errInfo（错误信息）确定失败的原因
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
     * Asks for the coupons available at the given point. On code 200 with a non-empty list, it
     * shows them in a dialog and claims all of them in one getCoupon call; the sign parameter
     * names the other fields sent with the request.
     */
    private void getHomeCoupon(double latitude, double longitude) {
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
                        // A null or empty list, a non-200 code or an unsuccessful response ends
                        // here, with no dialog and no claim request.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<HomeCouponBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                AnyLayer.dialog(requireContext())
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
                                                CouponHomeAdapter couponHomeAdapter = new CouponHomeAdapter(data);
                                                rvCoupon.setAdapter(couponHomeAdapter);
                                            }
                                        })
                                        .show();
                                // Joins the ids with commas and no trailing separator; for
                                // example, ids 5, 9 and 12 become "5,9,12".
                                StringBuilder builder = new StringBuilder();
                                for (HomeCouponBean bean : data) {
                                    if (builder.length() == 0) {
                                        builder.append(bean.getCoupon_id());
                                    } else {
                                        builder.append(",")
                                                .append(bean.getCoupon_id());
                                    }
                                }
                                getCoupon(builder.toString());
                            }
                        }
                    }
                });
    }

    /**
     * Claims the comma-separated coupon ids in one request; the response is not inspected, so a
     * failed claim goes unnoticed on this screen.
     */
    private void getCoupon(String couponId) {
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_GET)
                .params("coupon_id", couponId)
                .params("terminal", "1")
                .params("sign", "method,coupon_id,terminal")
                .execute(new JsonCallback<BaseResponse>() {
                });
    }

    /**
     * The flag is written before the guide appears, so a guide closed early is not shown again.
     * Seven pages, iv_1 to iv_7, are stacked in one layout. Next and back buttons swap visibility
     * between neighbouring pages, and any of the listed close ids, including the last page's next
     * button, dismisses the guide.
     */
    private void showGuide() {
        if (!SPUtils.getInstance().getBoolean("home_guide", false)) {
            SPUtils.getInstance().put("home_guide", true);
            AnyLayer.dialog(requireContext())
                    .setGravity(Gravity.TOP)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.pop_guide_home)
                    .addOnClickToDismiss(R.id.iv_close, R.id.iv_close_2, R.id.iv_close_3, R.id.iv_close_4, R.id.iv_close_5, R.id.iv_close_6,R.id.iv_next_7,R.id.iv_close_7)
                    .addOnClickToDismissListener(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View target) {
                            target.getId();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            layer.requireViewById(R.id.ll_guide);
                            View iv_1 = layer.requireViewById(R.id.iv_1);
                            View iv_2 = layer.requireViewById(R.id.iv_2);
                            View iv_3 = layer.requireViewById(R.id.iv_3);
                            View iv_4 = layer.requireViewById(R.id.iv_4);
                            View iv_5 = layer.requireViewById(R.id.iv_5);
                            View iv_6 = layer.requireViewById(R.id.iv_6);
                            View iv_7 = layer.requireViewById(R.id.iv_7);
                            ImageView iv_next_1 = layer.requireViewById(R.id.iv_next_1);
                            ImageView iv_next_2 = layer.requireViewById(R.id.iv_next_2);
                            ImageView iv_next_3 = layer.requireViewById(R.id.iv_next_3);
                            ImageView iv_next_4 = layer.requireViewById(R.id.iv_next_4);
                            ImageView iv_next_5 = layer.requireViewById(R.id.iv_next_5);
                            ImageView iv_next_6 = layer.requireViewById(R.id.iv_next_6);
                            ImageView iv_back_2 = layer.requireViewById(R.id.iv_back_2);
                            ImageView iv_back_3 = layer.requireViewById(R.id.iv_back_3);
                            ImageView iv_back_4 = layer.requireViewById(R.id.iv_back_4);
                            ImageView iv_back_5 = layer.requireViewById(R.id.iv_back_5);
                            ImageView iv_back_6 = layer.requireViewById(R.id.iv_back_6);
                            ImageView iv_back_7 = layer.requireViewById(R.id.iv_back_7);
                            // The next button on page n shows page n+1 and hides page n, and the
                            // back button on page n+1 does the reverse. For example, next on page
                            // 1 followed by back on page 2 returns to page 1 with pages 2 to 7
                            // hidden.
                            iv_next_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_2.setVisibility(View.VISIBLE);
                                    iv_1.setVisibility(View.GONE);
                                }
                            });
                            iv_back_2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_2.setVisibility(View.GONE);
                                    iv_1.setVisibility(View.VISIBLE);
                                }
                            });
                            iv_next_2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_3.setVisibility(View.VISIBLE);
                                    iv_2.setVisibility(View.GONE);
                                }
                            });
                            iv_back_3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_3.setVisibility(View.GONE);
                                    iv_2.setVisibility(View.VISIBLE);
                                }
                            });
                            iv_next_3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_4.setVisibility(View.VISIBLE);
                                    iv_3.setVisibility(View.GONE);
                                }
                            });
                            iv_back_4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_4.setVisibility(View.GONE);
                                    iv_3.setVisibility(View.VISIBLE);
                                }
                            });
                            iv_next_4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_5.setVisibility(View.VISIBLE);
                                    iv_4.setVisibility(View.GONE);
                                }
                            });
                            iv_back_5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_5.setVisibility(View.GONE);
                                    iv_4.setVisibility(View.VISIBLE);
                                }
                            });
                            iv_next_5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_6.setVisibility(View.VISIBLE);
                                    iv_5.setVisibility(View.GONE);
                                }
                            });
                            iv_back_6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_6.setVisibility(View.GONE);
                                    iv_5.setVisibility(View.VISIBLE);
                                }
                            });
                            iv_next_6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_7.setVisibility(View.VISIBLE);
                                    iv_6.setVisibility(View.GONE);
                                }
                            });
                            iv_back_7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iv_7.setVisibility(View.GONE);
                                    iv_6.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }).show();
        }
    }

    /**
     * Height of the collapsed toolbar area in pixels: the status bar height plus 45dp converted
     * with dp2px.
     */
    public int getExpendOffset() {
        return com.hl.utils.Utils.getStatusBarHeight() + ConvertUtils.dp2px(45);
    }

    /**
     * 权限同意成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Agree(AgreeEvent event) {
        // Requires lat and lng already stored by initLocation, because both are parsed as doubles
        // and an empty stored string makes parseDouble throw. The area request runs first; then,
        // only if the map fragment exists, the success event is posted and the map is recentred
        // with a centre marker.
        getAdmin(SPUtils.getInstance().getString("lat"), SPUtils.getInstance().getString("lng"));
        HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
        if (homeMapFragment != null) {
            EventBus.getDefault().post(new PermissionLocationSuccessEvent());
            homeMapFragment.setMapCenter(Double.parseDouble(SPUtils.getInstance().getString("lat")), Double.parseDouble(SPUtils.getInstance().getString("lng")));
            homeMapFragment.addMarkerInScreenCenter();
        }
    }


    /**
     * 默认地址有变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDefaultAddress(DefaultAddressEvent event) {
        if (mDefaultAddress != null) {
            Log.e("获取数据",mDefaultAddress.addressDetail);
        }
        // Acts only when no default was known yet, the default is gone (a null bean) or the id
        // differs. It clears the receive address first so an old destination is not kept against a
        // new start point, then sets the new pick address.
        if (mDefaultAddress == null || event.getBean() == null || !TextUtils.equals(event.getBean().id, mDefaultAddress.id)) {
            setReceiveAddress(null);
            mDefaultAddress = event.getBean();
            insurePickAddress(mDefaultAddress);
        }
    }

    //更改地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubCity(SubCityModel mSubCityModel) {
        // Handles a chosen sub-city. The title, the stored admin_id and the ad slots switch at
        // once. Coordinates then come from the server for any area id other than -1, or from
        // geocoding the area name plus "长途汽车站" when the id is -1. Both paths end in getDispatcher
        // with the area id.
        binding.tvTitleNew.setText(mSubCityModel.getArea_name());
        //存储当前区或者城市id
        SPUtils.getInstance().put("admin_id",String.valueOf(mSubCityModel.getArea_id()));
        // Ads load with the new area id right away, before the area's coordinates are known.
        getHomeAdvertising(String.valueOf(mSubCityModel.getArea_id()));
       if(!(mSubCityModel.getArea_id() == -1)){
           getUserLatlon(mSubCityModel);
       }else {
           String receiveAddr = mSubCityModel.getArea_name() + "长途汽车站";
           GeocodeQuery geocodeQuery = new GeocodeQuery(receiveAddr, "");
           GeocodeSearch geocodeSearch = null;
           try {
               // GeocodeSearch construction can throw AMapException. If it does, the method
               // returns and the map and dispatcher counts keep their old values.
               geocodeSearch = new GeocodeSearch(mActivity);
           } catch (AMapException e) {
               e.printStackTrace();
               return;
           }
           geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
           geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
               @Override
               public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

               }

               @Override
               public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                   // A null result or an empty result list ends the lookup silently; otherwise
                   // only the first match is used.
                   if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) return;
                   Log.e("网络请求",""+geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                 LatLonPoint  latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                   // The match becomes the current coordinates and the stored city_admin point.
                   // The map is recentred with a centre marker, then the nearby dispatcher counts
                   // are refreshed for the area.
                   mCurrentLat = latLonPoint.getLatitude();
                   mCurrentLng = latLonPoint.getLongitude();
                   SPUtils.getInstance().put("city_admin_lat", String.valueOf(latLonPoint.getLatitude()));
                   SPUtils.getInstance().put("city_admin_lng", String.valueOf(latLonPoint.getLongitude()));
                   HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                   if (homeMapFragment != null) {
                       homeMapFragment.setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                       homeMapFragment.addMarkerInScreenCenter();
                   }
                   getDispatcher(""+latLonPoint.getLatitude(), ""+latLonPoint.getLongitude(), mSubCityModel.getArea_id()+"");
               }
           });
       }
    }

    /**
     * Asks the server for the area's agent coordinates. Only a 200 response carrying both
     * coordinates uses them directly. An empty coordinate, a non-200 code, an unsuccessful
     * response and a network error each fall back to the same bus-station geocode that getSubCity
     * uses for area -1.
     */
    private void getUserLatlon(SubCityModel mSubCityModel) {
        OkGo.<BaseResponse<GetUserLatLonBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method",Method.USER_LONLAT)
                .params("admin_id",mSubCityModel.getArea_id())
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<GetUserLatLonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetUserLatLonBean>> response) {
                        if(response.isSuccessful()){
                            if(response.body().getCode() == 200){
                                GetUserLatLonBean getUserLatLonBean = response.body().getData();
                                // TextUtils.isEmpty treats null and "" alike, so a missing value
                                // in either coordinate sends this case to geocoding.
                                if(TextUtils.isEmpty(getUserLatLonBean.getAgent_lat()) || TextUtils.isEmpty(getUserLatLonBean.getAgent_lon()) || getUserLatLonBean.getAgent_lat() == "" || getUserLatLonBean.getAgent_lon() == ""){
                                    String receiveAddr = mSubCityModel.getArea_name() + "长途汽车站";
                                    GeocodeQuery geocodeQuery = new GeocodeQuery(receiveAddr, "");
                                    GeocodeSearch geocodeSearch = null;
                                    try {
                                        geocodeSearch = new GeocodeSearch(mActivity);
                                    } catch (AMapException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                        @Override
                                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                        }

                                        @Override
                                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                            if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) return;
                                            Log.e("网络请求",""+geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                                            LatLonPoint  latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                                            mCurrentLat = latLonPoint.getLatitude();
                                            mCurrentLng = latLonPoint.getLongitude();
                                            SPUtils.getInstance().put("city_admin_lat", String.valueOf(latLonPoint.getLatitude()));
                                            SPUtils.getInstance().put("city_admin_lng", String.valueOf(latLonPoint.getLongitude()));
                                            HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                                            if (homeMapFragment != null) {
                                                homeMapFragment.setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                                homeMapFragment.addMarkerInScreenCenter();
                                            }
                                            getDispatcher(""+latLonPoint.getLatitude(), ""+latLonPoint.getLongitude(), mSubCityModel.getArea_id()+"");
                                        }
                                    });
                                }else {
                                    // The agent strings must be numeric because they are parsed as
                                    // doubles. The raw strings, not the parsed values, are what
                                    // get stored and passed to getDispatcher.
                                    mCurrentLat = Double.parseDouble(getUserLatLonBean.getAgent_lat());
                                    mCurrentLng = Double.parseDouble(getUserLatLonBean.getAgent_lon());
                                    SPUtils.getInstance().put("city_admin_lat", String.valueOf(getUserLatLonBean.getAgent_lat()));
                                    SPUtils.getInstance().put("city_admin_lng", String.valueOf(getUserLatLonBean.getAgent_lon()));
                                    HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                                    if (homeMapFragment != null) {
                                        homeMapFragment.setMapCenter(Double.parseDouble(getUserLatLonBean.getAgent_lat()), Double.parseDouble(getUserLatLonBean.getAgent_lon()));
                                        homeMapFragment.addMarkerInScreenCenter();
                                    }
                                    getDispatcher(getUserLatLonBean.getAgent_lat(), getUserLatLonBean.getAgent_lon(), mSubCityModel.getArea_id()+"");
                                }
                            }else {
                                // The server's message is shown, and the geocode fallback still
                                // runs after it.
                                ToastUtils.showShort(response.body().getMsg());
                                String receiveAddr = mSubCityModel.getArea_name() + "长途汽车站";
                                GeocodeQuery geocodeQuery = new GeocodeQuery(receiveAddr, "");
                                GeocodeSearch geocodeSearch = null;
                                try {
                                    geocodeSearch = new GeocodeSearch(mActivity);
                                } catch (AMapException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                    @Override
                                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                    }

                                    @Override
                                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                        if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) return;
                                        Log.e("网络请求",""+geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                                        LatLonPoint  latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                                        mCurrentLat = latLonPoint.getLatitude();
                                        mCurrentLng = latLonPoint.getLongitude();
                                        SPUtils.getInstance().put("city_admin_lat", String.valueOf(latLonPoint.getLatitude()));
                                        SPUtils.getInstance().put("city_admin_lng", String.valueOf(latLonPoint.getLongitude()));
                                        HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                                        if (homeMapFragment != null) {
                                            homeMapFragment.setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                            homeMapFragment.addMarkerInScreenCenter();
                                        }
                                        getDispatcher(""+latLonPoint.getLatitude(), ""+latLonPoint.getLongitude(), mSubCityModel.getArea_id()+"");
                                    }
                                });
                            }
                        }else {
                            ToastUtils.showShort(response.body().getMsg());
                            String receiveAddr = mSubCityModel.getArea_name() + "长途汽车站";
                            GeocodeQuery geocodeQuery = new GeocodeQuery(receiveAddr, "");
                            GeocodeSearch geocodeSearch = null;
                            try {
                                geocodeSearch = new GeocodeSearch(mActivity);
                            } catch (AMapException e) {
                                e.printStackTrace();
                                return;
                            }
                            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                    if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) return;
                                    Log.e("网络请求",""+geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                                    LatLonPoint  latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                                    mCurrentLat = latLonPoint.getLatitude();
                                    mCurrentLng = latLonPoint.getLongitude();
                                    SPUtils.getInstance().put("city_admin_lat", String.valueOf(latLonPoint.getLatitude()));
                                    SPUtils.getInstance().put("city_admin_lng", String.valueOf(latLonPoint.getLongitude()));
                                    HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                                    if (homeMapFragment != null) {
                                        homeMapFragment.setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                        homeMapFragment.addMarkerInScreenCenter();
                                    }
                                    getDispatcher(""+latLonPoint.getLatitude(), ""+latLonPoint.getLongitude(), mSubCityModel.getArea_id()+"");
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<GetUserLatLonBean>> response) {
                        // After the base error handling, a failed request also falls back to
                        // geocoding, so the map still moves without the server's coordinates.
                        super.onError(response);
                        String receiveAddr = mSubCityModel.getArea_name() + "长途汽车站";
                        GeocodeQuery geocodeQuery = new GeocodeQuery(receiveAddr, "");
                        GeocodeSearch geocodeSearch = null;
                        try {
                            geocodeSearch = new GeocodeSearch(mActivity);
                        } catch (AMapException e) {
                            e.printStackTrace();
                            return;
                        }
                        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) return;
                                Log.e("网络请求",""+geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                                LatLonPoint  latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                                mCurrentLat = latLonPoint.getLatitude();
                                mCurrentLng = latLonPoint.getLongitude();
                                SPUtils.getInstance().put("city_admin_lat", String.valueOf(latLonPoint.getLatitude()));
                                SPUtils.getInstance().put("city_admin_lng", String.valueOf(latLonPoint.getLongitude()));
                                HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                                if (homeMapFragment != null) {
                                    homeMapFragment.setMapCenter(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                    homeMapFragment.addMarkerInScreenCenter();
                                }
                                getDispatcher(""+latLonPoint.getLatitude(), ""+latLonPoint.getLongitude(), mSubCityModel.getArea_id()+"");
                            }
                        });
                    }
                });
    }

    /**
     * Switches the tab row and the visible panel only when index differs from the current tab. The
     * old tab is reset first. Tabs 0, 1, 2 and 4 set the vehicle code to 2, tab 3 opens the
     * freight dialog with its receive side cleared, and tab 4 stores now_choose "1" while reusing
     * the send panel. An index outside 0 to 4 still resets the old tab and is stored as current.
     */
    public void setTabSelect(int index) {
        if (mCurrentTabSelect != index) {
            setOldTabText(mCurrentTabSelect);
            if (index == 0) {//帮送
                SPUtils.getInstance().put("now_choose", "0");
                binding.ivBangSong.setVisibility(View.VISIBLE);
                binding.tvBangSong.setTextColor(getResources().getColor(R.color.color_fff));
                // The selected tab's background follows the grey flag set by getAdmin; for
                // example, gray 1 gives bg_tab_home_gray and any other value gives bg_tab_home.
                if (gray == 1){
                    binding.flBangSong.setBackgroundResource(R.mipmap.bg_tab_home_gray);
                }else {
                    binding.flBangSong.setBackgroundResource(R.mipmap.bg_tab_home);
                }
                setCurrentVehicle(2);
                getChildFragmentManager().beginTransaction().show(mHelpSendFragment).hide(mHelpPickFragment).hide(mHelpBuyFragment).hide(huoYunFragmentNew).commitAllowingStateLoss();
            } else if (index == 1) {//帮取
                SPUtils.getInstance().put("now_choose", "0");
                binding.ivBangQu.setVisibility(View.VISIBLE);
                binding.tvBangQu.setTextColor(getResources().getColor(R.color.color_fff));
                if (gray == 1){
                    binding.flBangQu.setBackgroundResource(R.mipmap.bg_tab_home_gray);
                }else {
                    binding.flBangQu.setBackgroundResource(R.mipmap.bg_tab_home);
                }
                setCurrentVehicle(2);
                getChildFragmentManager().beginTransaction().show(mHelpPickFragment).hide(mHelpSendFragment).hide(mHelpBuyFragment).hide(huoYunFragmentNew).commitAllowingStateLoss();
            } else if (index == 2) {//帮买
                SPUtils.getInstance().put("now_choose", "0");
                binding.ivBangMai.setVisibility(View.VISIBLE);
                binding.tvBangMai.setTextColor(getResources().getColor(R.color.color_fff));
                if (gray == 1){
                    binding.flBangMai.setBackgroundResource(R.mipmap.bg_tab_home_gray);
                }else {
                    binding.flBangMai.setBackgroundResource(R.mipmap.bg_tab_home);
                }
                setCurrentVehicle(2);
                getChildFragmentManager().beginTransaction().show(mHelpBuyFragment).hide(mHelpSendFragment).hide(mHelpPickFragment).hide(huoYunFragmentNew).commitAllowingStateLoss();
            } else if (index == 3) {//货运
                //弹窗
                mHuoYunShou = null;
                // With the receive side cleared, the dialog opens with the pick card highlighted
                // if pick is also empty, or with the receive card highlighted if pick is already
                // set.
                showFullScreenDialog();
                SPUtils.getInstance().put("now_choose", "0");
                binding.ivHuoYun.setVisibility(View.VISIBLE);
                binding.tvHuoYun.setTextColor(getResources().getColor(R.color.color_fff));
                if (gray == 1){
                    binding.flHuoYun.setBackgroundResource(R.mipmap.bg_tab_home_gray);
                }else {
                    binding.flHuoYun.setBackgroundResource(R.mipmap.bg_tab_home);
                }

                getChildFragmentManager().beginTransaction().show(huoYunFragmentNew).hide(mHelpBuyFragment).hide(mHelpSendFragment).hide(mHelpPickFragment).commitAllowingStateLoss();
            }else if (index == 4) {
                SPUtils.getInstance().put("now_choose", "1");
                binding.ivZrzs.setVisibility(View.VISIBLE);
                binding.tvZrzs.setTextColor(getResources().getColor(R.color.color_fff));
                if (gray == 1){
                    binding.flZrzs.setBackgroundResource(R.mipmap.bg_tab_home_gray);
                }else {
                    binding.flZrzs.setBackgroundResource(R.mipmap.bg_tab_home);
                }
                setCurrentVehicle(2);
                getChildFragmentManager().beginTransaction().show(mHelpSendFragment).hide(mHelpPickFragment).hide(mHelpBuyFragment).hide(huoYunFragmentNew).commitAllowingStateLoss();
            }
            // Stored last, because setOldTabText above needed the previous index.
            mCurrentTabSelect = index;
        }
    }

    /**
     * Undoes the highlight of one tab: it hides the tab's marker icon, restores the normal text
     * colour and clears its background. Indices outside 0 to 4 are ignored.
     */
    private void setOldTabText(int index){
        if (index== 0) {
            binding.ivBangSong.setVisibility(View.GONE);
            binding.tvBangSong.setTextColor(getResources().getColor(R.color.color_tv));
            binding.flBangSong.setBackground(null);
        }else if (index== 1){
            binding.ivBangQu.setVisibility(View.GONE);
            binding.tvBangQu.setTextColor(getResources().getColor(R.color.color_tv));
            binding.flBangQu.setBackground(null);
        }else if (index== 2){
            binding.ivBangMai.setVisibility(View.GONE);
            binding.tvBangMai.setTextColor(getResources().getColor(R.color.color_tv));
            binding.flBangMai.setBackground(null);
        }else if (index== 3){
            binding.ivHuoYun.setVisibility(View.GONE);
            binding.tvHuoYun.setTextColor(getResources().getColor(R.color.color_tv));
            binding.flHuoYun.setBackground(null);
        }else if (index== 4){
            binding.ivZrzs.setVisibility(View.GONE);
            binding.tvZrzs.setTextColor(getResources().getColor(R.color.color_tv));
            binding.flZrzs.setBackground(null);
        }
    }

    /**
     * Only selects which count getCurrentDispatcherNum reports. Besides the tab switches, the
     * freight dialog's scroll listener passes vehicle ids here.
     */
    public void setCurrentVehicle(int currentVehicle) {
        mCurrentVehicle = currentVehicle;
    }

    /**
     * Shared by the page's recharge icon and the recharge icon inside the freight dialog.
     */
    private final int REQUEST_CODE_RECHARGE = 222;

    /**
     * 货运
     */
    public void getHuoyun(int type) {
        // Records the type in status. Type 1 also clears the freight receive address and opens the
        // dialog; other types are only recorded.
        status = type;
        if (type == 1) {
            mHuoYunShou = null;
            showFullScreenDialog();
        }
    }

    public void clickToMine() {
        ActivityUtils.startActivity(MineActivity.class);
    }

    public void clickToSelectAddr() {
        // Passes the city stored by initLocation under defaultAddress; it is an empty string until
        // a location fix has been saved.
        Bundle param = new Bundle();
        param.putString("defaultAddress", SPUtils.getInstance().getString("city"));
        ActivityUtils.startActivity(param, SelectAddrActivity.class);
    }

    public void clickToNotice(int type) {
        // Taps of type 0 are ignored while the toolbar background is less than half opaque, so a
        // tap on the faded toolbar icon does nothing. Any other type always opens the message
        // centre.
        if (type == 0) {
            if (binding.bgToolbar.getAlpha() < 0.5f) {
                return;
            }
        }
        ActivityUtils.startActivity(MessageCenterActivity.class);
    }

    public void clickToCoupon(int type) {
        // Uses the same alpha gate as clickToNotice(int) before opening the coupon list.
        if (type == 0) {
            if (binding.bgToolbar.getAlpha() < 0.5f) {
                return;
            }
        }

        ActivityUtils.startActivity(MineCouponActivity.class);
    }

    public void clickToPaiDui() {
        // Opens the list screen for type 6; clickToBangBan below opens the same screen with type
        // 5.
        Bundle param = new Bundle();
        param.putInt("type", 6);
        ActivityUtils.startActivity(param, PaiduiActivity.class);
    }

    public void clickWNPaidui() {
        // The order shortcuts here all open CreatePaiduiOrderActivity with orderType 6 (the queue
        // variants) or 5 (the helper variants), a title under name and a hint under tip.
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", 6);
        bundle.putString("name", "万能排队");
        bundle.putString("tip", "请填写占座、办业务等排队需求，并填写具体的要求");
        ActivityUtils.startActivity(bundle, CreatePaiduiOrderActivity.class);
    }

    public void clickCanTingPaiDui() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", 6);
        bundle.putString("name", "餐厅排队");
        bundle.putString("tip", "请填写餐厅名称以及占座的其他要求");
        ActivityUtils.startActivity(bundle, CreatePaiduiOrderActivity.class);
    }


    public void clickToBangBan() {
        Bundle param = new Bundle();
        param.putInt("type", 5);
        ActivityUtils.startActivity(param, PaiduiActivity.class);
    }

    public void clickQNZhuShou() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", 5);
        bundle.putString("name", "全能助手");
        bundle.putString("tip", "请填写您的帮办需求");
        ActivityUtils.startActivity(bundle, CreatePaiduiOrderActivity.class);
    }

    public void clickBanYunHuoWu() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", 5);
        bundle.putString("name", "搬运货物");
        bundle.putString("tip", "请填写具体的要求，如：货物数量，体积重量等");
        ActivityUtils.startActivity(bundle, CreatePaiduiOrderActivity.class);
    }


    /**
     * 无障碍助手
     */
    public void clickWZAZhuShou() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", 5);
        bundle.putString("name", "无障碍助手");
        bundle.putString("tip", "例：行动不便需要陪同办事");
        ActivityUtils.startActivity(bundle, CreatePaiduiOrderActivity.class);
    }

    public void clickToJoinDispatcher() {
        // Opens the share page with the stored user_id filling %1$d and the current coordinates
        // filling the two %s slots as Double.toString text, for example 39.909187 and 116.397451
        // before any location is known.
        WebActivity.start("分享", String.format("http://api.courier.example/share/index?userid=%1$d&platform=2&la=%2$s&lo=%3$s&identity=2",
                SPUtils.getInstance().getInt("user_id"), mCurrentLat, mCurrentLng));
    }

    public void clickToRequestBigCustomer() {
        // After the install check, which toasts when the client is not installed, this starts the
        // WeChat launcher activity in a new task and then calls WxShareUtils.openGh2.
        // getLaunchIntentForPackage returns null when the package has no launch activity, and the
        // install check is what keeps intentto from being null here.
        if (isWxAppInstalled(getContext())) {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent intentto = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(intentto.getComponent());
            startActivity(intent);
            WxShareUtils.openGh2(requireContext());
        }
    }

    public void clickToZDLife() {
        // Same launch sequence as clickToRequestBigCustomer, ending in WxShareUtils.openGh
        // instead.
        if (isWxAppInstalled(getContext())) {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent intentto = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(intentto.getComponent());
            startActivity(intent);
            WxShareUtils.openGh(requireContext());
        }
    }


    public void clickToNotice() {
        // Opens the detail page of the notice loaded by getHomeNotice; nothing happens while no
        // notice id is known.
        if (mNoticeId != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("notice_id", mNoticeId);
            ActivityUtils.startActivity(bundle, NoticeDetailActivity.class);
        }
    }

    public void setReceiveAddress(DefaultAddressBean addressBean) {
        // Copies the given address, with the last constructor field set to "", and pushes the copy
        // or null to the panels. The pick panel receives it through setPickAddress, the reverse of
        // the send panel. initData must already have created the panel fields, because they are
        // used without null checks.
        if (addressBean != null) {
            mReceiveAddress = new DefaultAddressBean(addressBean.id, addressBean.lat, addressBean.lng, addressBean.addressName, addressBean.addressDetail, addressBean.addressDetailMore, addressBean.username, addressBean.mobile, addressBean.extensionNumber, "");
        } else {
            mReceiveAddress = null;
        }
        mHelpSendFragment.setReceiveAddress(mReceiveAddress);
        mHelpPickFragment.setPickAddress(mReceiveAddress);
        mHuoYunFragment.setReceiveAddress(mReceiveAddress);
    }

    public void insurePickAddress(DefaultAddressBean addressBean) {
        // Sets the start point and brings the area state in line with it. With null, it clears the
        // pick address and, if the current coordinates are usable, looks up their area, stores
        // them as city_admin_lat/lng and drops a centre marker. With an address, it copies it,
        // looks up its area, stores its coordinates and places the pick marker.
        if (addressBean == null) {
            mPickAddress = null;
            // A zero in either current coordinate skips the area lookup and the map update,
            // leaving only the cleared pick address.
            if (mCurrentLat != 0 && mCurrentLng != 0) {
                getAdmin(String.valueOf(mCurrentLat), String.valueOf(mCurrentLng));
                SPUtils.getInstance().put("city_admin_lat", String.valueOf(mCurrentLat));
                SPUtils.getInstance().put("city_admin_lng", String.valueOf(mCurrentLng));
                HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                if (homeMapFragment != null) {
                    homeMapFragment.setMapCenter(mCurrentLat, mCurrentLng);
                    homeMapFragment.addMarkerInScreenCenter();
                }
            }
        } else {
            mPickAddress = new DefaultAddressBean(addressBean.id, addressBean.lat, addressBean.lng, addressBean.addressName, addressBean.addressDetail, addressBean.addressDetailMore, addressBean.username, addressBean.mobile, addressBean.extensionNumber, "");
            // Address coordinates are strings. They go to getAdmin unchanged and must parse as
            // doubles for the map calls below.
            getAdmin(addressBean.lat, addressBean.lng);
            SPUtils.getInstance().put("city_admin_lat", String.valueOf(addressBean.lat));
            SPUtils.getInstance().put("city_admin_lng", String.valueOf(addressBean.lng));
            HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
            if (mPickAddress != null && homeMapFragment != null) {
                homeMapFragment.setMapCenter(Double.parseDouble(addressBean.lat), Double.parseDouble(addressBean.lng));
                homeMapFragment.insurePickAddress(Double.parseDouble(addressBean.lat), Double.parseDouble(addressBean.lng));
            }
        }
        // The panels receive the same copy that mPickAddress holds, including null; the pick panel
        // takes it as its receive address.
        mHelpSendFragment.setPickAddress(mPickAddress);
        mHelpPickFragment.setReceiveAddress(mPickAddress);
        mHuoYunFragment.setPickAddress(mPickAddress);
    }

    private void initVp(int openBangsong, int freight_switch_only, int switchType,String freight_name) {
        // Lays out the service tabs from the area's settings. freight_switch_only 1 hides every
        // tab and switch and shows only the freight panel, labelled with freight_name. Otherwise,
        // switchType 1 shows pick, buy and the freight switch, and any other value shows pick and
        // buy without it. In both of those cases the send tab appears and is selected only when
        // openBangsong is 1; otherwise pick is selected.
        if (freight_switch_only == 1) {
            binding.flBangSong.setVisibility(View.GONE);
            binding.flBangQu.setVisibility(View.GONE);
            binding.flBangMai.setVisibility(View.GONE);
            binding.flHuoYun.setVisibility(View.GONE);
            binding.rlHuoyun.setVisibility(View.GONE);
            binding.rlPaotui.setVisibility(View.GONE);
            binding.tlHome.setVisibility(View.GONE);
            binding.llChoose.setVisibility(View.GONE);
            // The freight-only branch highlights the freight tab directly without going through
            // setTabSelect, so mCurrentTabSelect keeps its previous value.
            binding.tvHuoYun.setText(freight_name);
            mHuoYunShou = null;
            SPUtils.getInstance().put("now_choose", "0");
            binding.ivHuoYun.setVisibility(View.VISIBLE);
            binding.tvHuoYun.setTextColor(getResources().getColor(R.color.color_fff));
            if (gray == 1){
                binding.flHuoYun.setBackgroundResource(R.mipmap.bg_tab_home_gray);
            }else {
                binding.flHuoYun.setBackgroundResource(R.mipmap.bg_tab_home);
            }

            getChildFragmentManager().beginTransaction().show(huoYunFragmentNew).hide(mHelpBuyFragment).hide(mHelpSendFragment).hide(mHelpPickFragment).commitAllowingStateLoss();
        }else if (switchType == 1) {
            if (openBangsong == 1){
                binding.flBangSong.setVisibility(View.VISIBLE);
                setTabSelect(0);
            }else {
                binding.flBangSong.setVisibility(View.GONE);
                setTabSelect(1);
            }
            binding.flBangQu.setVisibility(View.VISIBLE);
            binding.flBangMai.setVisibility(View.VISIBLE);
            binding.flHuoYun.setVisibility(View.GONE);
            binding.rlHuoyun.setVisibility(View.VISIBLE);
            binding.tvHuoYun.setText(freight_name);
        } else {
            if (openBangsong == 1){
                setTabSelect(0);
                binding.flBangSong.setVisibility(View.VISIBLE);
            }else {
                binding.flBangSong.setVisibility(View.GONE);
                setTabSelect(1);
            }
            binding.flBangQu.setVisibility(View.VISIBLE);
            binding.flBangMai.setVisibility(View.VISIBLE);
            binding.flHuoYun.setVisibility(View.GONE);

            binding.rlHuoyun.setVisibility(View.GONE);
        }
    }

    public int getCurrentDispatcherNum() {
        // Returns the count for the current vehicle code; for example, code 4 returns
        // mDispatcherCountMBC, and any code outside 2 to 5 gives 0.
        if (mCurrentVehicle == 2) {
            return mDispatcherCountDDC;
        } else if (mCurrentVehicle == 3) {
            return mDispatcherCountSLC;
        } else if (mCurrentVehicle == 4) {
            return mDispatcherCountMBC;
        } else if (mCurrentVehicle == 5) {
            return mDispatcherCountHC;
        }
        return 0;
    }

    public String getReceiveTimePre() {
        return mReceiveTimePre;
    }

    public void clickToLocationCenter() {
        // Recentres on the first one that exists: the pick address, then the default address, then
        // the current coordinates. Address coordinates are parsed from their strings, so they must
        // be numeric.
        HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
        if (homeMapFragment != null) {
            if (mPickAddress != null) {
                homeMapFragment.setMapCenter(Double.parseDouble(mPickAddress.lat), Double.parseDouble(mPickAddress.lng));
            } else if (mDefaultAddress != null) {
                homeMapFragment.setMapCenter(Double.parseDouble(mDefaultAddress.lat), Double.parseDouble(mDefaultAddress.lng));
            } else {
                homeMapFragment.setMapCenter(mCurrentLat, mCurrentLng);
            }
        }
    }

    /**
     * Limits the no-area dialog to one showing per fragment instance.
     */
    private boolean isHadShowNoAdmin = false;

    private void showNoAdminDialog(String msg) {
        // The message is shown only if it splits on newlines into exactly three parts, used as
        // title, message and second message. For example, "A\nB\nC" is shown, while "A\nB" shows
        // nothing and leaves the flag unset, so a later three-part message can still appear.
        if (!TextUtils.isEmpty(msg) && !isHadShowNoAdmin) {
            String[] split = msg.split("\n");
            if (split.length == 3) {
                isHadShowNoAdmin = true;
                AnyLayer.dialog(requireContext())
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_no_admin)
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
                        .addOnClickToDismiss(R.id.tv_confirm)
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);
                                tvTitle.setText(split[0]);
                                tvMessage.setText(split[1]);
                                tvMessage2.setText(split[2]);
                            }
                        })
                        .show();
            }
        }
    }

    private void getDefaultAddress() {
        // Loads the user's saved addresses and takes the first one whose getPoi_uid() is 1 as the
        // default. onFinish runs after success and failure alike, so insurePickAddress is reached
        // either way with whatever mDefaultAddress then holds; null falls back to the current
        // coordinates.
        OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.courier.example/v1/entry")
                .tag(this).params("method", Method.GET_MY_ADDRESS)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<MineAddressBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineAddressBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<MineAddressBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                for (MineAddressBean addressBean : data) {
                                    if (addressBean.getPoi_uid() == 1) {
                                        // getMoreaddress fills the bean's detail slot and
                                        // getDetail_address fills its extra-detail slot, and the
                                        // extension number and last field are left empty.
                                        mDefaultAddress = new DefaultAddressBean(addressBean.getAddress_id(), addressBean.getLatitude(), addressBean.getLongitude(), addressBean.getAddress_name(), addressBean.getMoreaddress(), addressBean.getDetail_address(), addressBean.getUser_name(), addressBean.getTel(), "", "");
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mIsRequestDefaultAddress = true;
                        insurePickAddress(mDefaultAddress);
                    }
                });

    }

    public void getAdmin(String mLatitude, String mLongitude) {
        // Resolves the service area for a point and applies its settings. A 200 response updates
        // the title, the stored city and payment flags, the theme and admin_id, then starts the
        // dispatcher, notice, ad and vehicle requests, rebuilds the tabs when the area changed,
        // and toggles the buy banner and the flZrzs tab. Code 400 shows the no-area dialog and
        // restores the normal theme; any other result shows a toast and falls back through
        // error().
        OkGo.<BaseResponse<AdminBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", mLatitude)
                .params("longitude", mLongitude)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean adminBean = response.body().getData();
                                // The title is the city and district joined by a slash; for
                                // example, city X and district Y give "X/Y".
                                cityName = adminBean.getCity() + "/"+adminBean.getDistrict();
                                binding.tvTitleNew.setText(cityName);
                                // With an empty district, the city name is stored instead, so
                                // city_admin_new always holds the finer of the two names that
                                // exists.
                                if ("".equals(adminBean.getDistrict())){
                                    SPUtils.getInstance().put("city_admin_new", adminBean.getCity());
                                }else {
                                    SPUtils.getInstance().put("city_admin_new", adminBean.getDistrict());
                                }

                                // extend is read without a null check, so the response must carry
                                // it. The payment flags are stored only when present, so an area
                                // without them keeps the values stored for the previous area.
                                if (adminBean.getExtend().getWechat_pay() != null){
                                    SPUtils.getInstance().put("wechat_pay", adminBean.getExtend().getWechat_pay());
                                }
                                 if (adminBean.getExtend().getWechat_pay_msg() != null){
                                     SPUtils.getInstance().put("wechat_pay_msg", adminBean.getExtend().getWechat_pay_msg());
                                }
                                // Grey mode needs the grey switch on and no icon data. When icon
                                // data is present it takes precedence and remote icons are loaded
                                // instead. CustomConfigs.GRAY mirrors the local flag.
                                if (adminBean.getGrey_switch()==1 && adminBean.getIcon_data() == null){
                                    CustomConfigs.GRAY = 1;
                                    gray = 1;
                                    //我的
                                    binding.ivMine.setBackgroundResource(R.mipmap.home_mine_gray);
                                    //通知背景图片
                                    binding.ivNotice.setBackgroundResource(R.mipmap.icon_notice_home_gray);
                                    binding.llNotice.setBackgroundResource(R.drawable.bg_home_notice_gray);
                                    binding.ivPaidui.setBackgroundResource(R.mipmap.icon_paidui_gray);
                                    binding.ivBangban.setBackgroundResource(R.mipmap.icon_bangban_gray);
                                    binding.ivJiaruqishou.setBackgroundResource(R.mipmap.icon_jiaruqishou_gray);
                                    binding.ivDaijia.setBackgroundResource(R.mipmap.icon_daijia_gray);
                                    binding.ivZdlife.setBackgroundResource(R.mipmap.icon_zdlife_gray);
                                    binding.flBangSong.setBackgroundResource(R.mipmap.bg_tab_home_gray);

                                    binding.tvNotice.setTextColor(getResources().getColor(R.color.color_tv_gray));


                                }
                                else {
                                    //还原操作
                                    if (adminBean.getIcon_data() == null){
                                        //我的
                                        binding.ivMine.setBackgroundResource(R.mipmap.home_mine);
                                        //通知背景图片
                                        binding.ivNotice.setBackgroundResource(R.mipmap.icon_notice_home);
                                        binding.llNotice.setBackgroundResource(R.drawable.bg_home_notice);
                                        binding.ivPaidui.setBackgroundResource(R.mipmap.home_bg_1);
                                        binding.ivBangban.setBackgroundResource(R.mipmap.home_bg_2);
                                        binding.ivJiaruqishou.setBackgroundResource(R.mipmap.home_bg_3);
                                        binding.ivDaijia.setBackgroundResource(R.mipmap.home_bg_4);
                                        binding.ivZdlife.setBackgroundResource(R.mipmap.home_bg_5);
                                        binding.ivWannengPaidui.setBackgroundResource(R.mipmap.home_bg_6);
                                        binding.ivCantingPaidui.setBackgroundResource(R.mipmap.home_bg_7);
                                        binding.ivQuannengzhushou.setBackgroundResource(R.mipmap.home_bg_8);
                                        binding.ivBanyunhuowu.setBackgroundResource(R.mipmap.home_bg_9);
                                        binding.ivWzazs.setBackgroundResource(R.mipmap.home_bg_10);
                                        // In the normal theme, the send tab keeps its background
                                        // only while tab 0 is selected.
                                        if (mCurrentTabSelect == 3 || mCurrentTabSelect == 1 || mCurrentTabSelect == 2 || mCurrentTabSelect == 4) {
                                            binding.flBangSong.setBackground(null);
                                        }else {
                                            binding.flBangSong.setBackgroundResource(R.mipmap.bg_tab_home);
                                        }

                                        binding.tvNotice.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        gray = 0;
                                        CustomConfigs.GRAY = 0;

                                    }else {
                                        if (adminBean.getIcon_data() != null) {

                                            //我的
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_center()).into(binding.ivMine);
                                            //通知背景图片
                                            Glide.with(getContext()).asBitmap().load(adminBean.getIcon_data().getImg_middle()).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    BitmapDrawable drawable =  new BitmapDrawable(resource);
                                                    binding.llNotice.setBackground(drawable);
                                                }
                                            });
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_paidui()).into(binding.ivPaidui);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_bangban()).into(binding.ivBangban);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_dispatch()).into(binding.ivJiaruqishou);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_daijia()).into(binding.ivDaijia);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_life()).into(binding.ivZdlife);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_wanneng()).into(binding.ivWannengPaidui);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_canting()).into(binding.ivCantingPaidui);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_quanneng()).into(binding.ivQuannengzhushou);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_banyun()).into(binding.ivBanyunhuowu);
                                            Glide.with(getContext()).load(adminBean.getIcon_data().getImg_wuzhang()).into(binding.ivWzazs);
                                            binding.tvNotice.setTextColor(getResources().getColor(R.color.white));
                                            binding.ivNotice.setBackgroundResource(R.mipmap.laba_jieri);
                                            if (mCurrentTabSelect == 3) {
                                                binding.flBangSong.setBackground(null);
                                            }else {
                                                binding.flBangSong.setBackgroundResource(R.mipmap.bg_tab_home);
                                            }
                                        }
                                    }
                                }
                                // admin_id must be stored before the getVehicleInfo call below,
                                // because that method reads the id from SPUtils instead of taking
                                // it as a parameter.
                                SPUtils.getInstance().put("admin_id", adminBean.getAdmin_id());
                                getDispatcher(mLatitude, mLongitude, adminBean.getAdmin_id());
                                getHomeNotice(adminBean.getAdmin_id());
                                String mobile = SPUtils.getInstance().getString("mobile");
                                // Ad requests are skipped for one fixed stored mobile number; any
                                // other value, including an empty one, loads them.
                                if(!"13000000000".equals(mobile)){
                                    getHomeAdvertising(adminBean.getAdmin_id());
                                }
                                // The freight types go to the hidden freight panel and into
                                // currentList, which showFullScreenDialog reuses to filter
                                // vehicles each time it opens.
                                mHuoYunFragment.getVehicleInfo(adminBean.getExtend().getFreight_types());
                                currentList = adminBean.getExtend().getFreight_types();
                                getVehicleInfo(adminBean.getExtend().getFreight_types());
                                // The host activity must be a HomeActivity, since it is cast
                                // without a type check.
                                if (getActivity() != null && !"13000000000".equals(mobile)) {
                                    ((HomeActivity) getActivity()).getAdvertising(adminBean.getAdmin_id());
                                }
                                // initVp runs only when the area id changes, so resolving the same
                                // area again keeps the user's current tab.
                                if (!TextUtils.equals(mAdminId, adminBean.getAdmin_id())) {
                                    mAdminId = adminBean.getAdmin_id();

                                    AdminBean.ExtendBean extend = adminBean.getExtend();
                                    initVp(extend.getOpen_bangsong(),extend.getFreight_switch_only(),extend.getFreight_switch(),extend.getFreight_name());
                                }
                                if (adminBean.getExtend().getFreight_switch_only() == 1) {
                                    binding.ivBangmaiBgNew.setVisibility(View.GONE);
                                }else {
                                    binding.ivBangmaiBgNew.setVisibility(View.VISIBLE);
                                }
                                // The flZrzs tab, index 4 in setTabSelect, appears only when
                                // zhuan_switch is 1.
                                if(adminBean.getExtend().getZhuan_switch() == 1){
                                    binding.flZrzs.setVisibility(View.VISIBLE);
                                }else {
                                    binding.flZrzs.setVisibility(View.GONE);
                                }
                            } else if (response.body().getCode() == 400) {
                                // Code 400 shows the no-area message, runs the same fallback as
                                // the other failures, then restores the normal icons and clears
                                // the local grey flag.
                                showNoAdminDialog(response.body().getMsg());
                                error();
                                //我的
                                binding.ivMine.setBackgroundResource(R.mipmap.home_mine);
                                //通知背景图片
                                binding.ivNotice.setBackgroundResource(R.mipmap.icon_notice_home);
                                binding.llNotice.setBackgroundResource(R.drawable.bg_home_notice);
                                binding.ivPaidui.setBackgroundResource(R.mipmap.home_bg_1);
                                binding.ivBangban.setBackgroundResource(R.mipmap.home_bg_2);
                                binding.ivJiaruqishou.setBackgroundResource(R.mipmap.home_bg_3);
                                binding.ivDaijia.setBackgroundResource(R.mipmap.home_bg_4);
                                binding.ivZdlife.setBackgroundResource(R.mipmap.home_bg_5);
                                binding.ivWannengPaidui.setBackgroundResource(R.mipmap.home_bg_6);
                                binding.ivCantingPaidui.setBackgroundResource(R.mipmap.home_bg_7);
                                binding.ivQuannengzhushou.setBackgroundResource(R.mipmap.home_bg_8);
                                binding.ivBanyunhuowu.setBackgroundResource(R.mipmap.home_bg_9);
                                binding.ivWzazs.setBackgroundResource(R.mipmap.home_bg_10);
                                if (mCurrentTabSelect == 3) {
                                    binding.flBangSong.setBackground(null);
                                }else {
                                    binding.flBangSong.setBackgroundResource(R.mipmap.bg_tab_home);
                                }
                                binding.tvNotice.setTextColor(getResources().getColor(R.color.colorPrimary));
                                gray = 0;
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
                        // Fallback used when no area is known. It loads the notice and ads for
                        // area "0", zeroes the dispatcher counts, uses freight types 3, 4 and 5,
                        // and lays out the tabs with the send tab selected and the freight switch
                        // visible. A centre marker is placed only when there is no pick address.
                        getHomeNotice("0");
                        getHomeAdvertising("0");
                        mDispatcherCountDDC = 0;
                        mDispatcherCountSLC = 0;
                        mDispatcherCountMBC = 0;
                        mDispatcherCountHC = 0;
                        List<Integer> integers = new ArrayList<>();
                        integers.add(3);
                        integers.add(4);
                        integers.add(5);
                        mHuoYunFragment.getVehicleInfo(integers);
                        currentList = integers;
                        getVehicleInfo(integers);

                        initVp(1,0, 1,"货运");

                        HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                        if (homeMapFragment != null && mPickAddress == null) {
                            homeMapFragment.addMarkerInScreenCenter();
                        }
                    }
                });
    }

    /**
     * 获取周围接单人数
     */
    private void getDispatcher( String lat, String lng, String adminid) {
        // Counts nearby dispatchers by current_vehicle into local totals and assigns them to the
        // fields only at the end, so a failed or empty response sets all four to 0. For example,
        // vehicles 2, 2, 5 and 7 give ddc 2 and hc 1, and the 7 is ignored. onFinish then redraws
        // the map marker.
        OkGo.<BaseResponse<DispatcherBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_NEARBY_DISPATCHER)
                .params("lat", lat)
                .params("lon", lng)
                .params("admin_id", adminid)
                .params("sign", "method,lat,lon,admin_id")
                .execute(new JsonCallback<BaseResponse<DispatcherBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DispatcherBean>> response) {
                        int ddc = 0;
                        int slc = 0;
                        int mbc = 0;
                        int hc = 0;
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                DispatcherBean bean = response.body().getData();
                                if (bean != null) {
                                    // The receive time is updated only when the response carries a
                                    // data object; otherwise the previous value stays.
                                    mReceiveTimePre = bean.getReceive_time();
                                    if (bean.getData() != null && bean.getData().size() > 0) {
                                        for (DispatcherBean.DataBean dataBean : bean.getData()) {
                                            if (dataBean.getCurrent_vehicle() == 2) {
                                                ddc++;
                                            } else if (dataBean.getCurrent_vehicle() == 3) {
                                                slc++;
                                            } else if (dataBean.getCurrent_vehicle() == 4) {
                                                mbc++;
                                            } else if (dataBean.getCurrent_vehicle() == 5) {
                                                hc++;
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                        mDispatcherCountDDC = ddc;
                        mDispatcherCountSLC = slc;
                        mDispatcherCountMBC = mbc;
                        mDispatcherCountHC = hc;
                    }

                    @Override
                    public void onError(Response<BaseResponse<DispatcherBean>> response) {
                        super.onError(response);
                        mDispatcherCountDDC = 0;
                        mDispatcherCountSLC = 0;
                        mDispatcherCountMBC = 0;
                        mDispatcherCountHC = 0;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success and error alike. It places the pick marker when a
                        // pick address exists, otherwise a marker at the screen centre.
                        HomeMapFragment homeMapFragment = (HomeMapFragment) getChildFragmentManager().findFragmentById(R.id.fm_map);
                        if (homeMapFragment != null) {
                            if (mPickAddress != null) {
                                homeMapFragment.insurePickAddress(Double.parseDouble(mPickAddress.lat), Double.parseDouble(mPickAddress.lng));
                            } else {
                                homeMapFragment.addMarkerInScreenCenter();
                            }
                        }
                    }
                });
    }

    private void getHomeNotice(String adminId) {
        // Shows the area's current notice title and keeps its id for clickToNotice(). Any failure
        // or empty body leaves the previous notice in place.
        OkGo.<BaseResponse<NoticeBean.DataBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_HOME)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<NoticeBean.DataBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NoticeBean.DataBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                NoticeBean.DataBean bean = response.body().getData();
                                if (bean != null) {
                                    mNoticeId = bean.getNotice_id();
                                    binding.tvNotice.setText(bean.getTitle());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取广告图片
     */
    private void getHomeAdvertising(String adminId) {
        // Fills two ad slots from the area's plans. Position 5 goes into flAd1 as a banner, and
        // position 9 goes into flAd2 as a card with 5dp corners. Only plans with ad_switch "1"
        // count, and only the first item of each is shown. A slot whose plan is off or empty keeps
        // what it showed before, because views are replaced only when a new one is built.
        OkGo.<BaseResponse<List<AdPlanBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN)
                .params("admin_id", adminId)
                .params("position_id", 0)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<List<AdPlanBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<AdPlanBean>>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                List<AdPlanBean> bean = response.body().getData();
                                if (bean != null) {
                                    if (bean != null && bean.size() > 0) {
                                        for (AdPlanBean adPlanBean : bean) {
                                            if (adPlanBean.getAd_switch() != null && "1".equals(adPlanBean.getAd_switch())) {
                                                if (adPlanBean.getPosition_id() == 5) {
                                                    if (adPlanBean.getList() != null && adPlanBean.getList().size() > 0) {
                                                        AdPlanBean.ListBean listBean = adPlanBean.getList().get(0);
                                                        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.item_banner, null);
                                                        ImageView iv = rootView.findViewById(R.id.iv);
                                                        Glide.with(getContext()).load(listBean.getAd_image()).into(iv);
                                                        rootView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Rapid repeat taps are ignored. A counted tap is
                                                                // logged first; then ad_type 2 opens ad_link in the
                                                                // web screen, 3 opens the share screen, and other
                                                                // types do nothing beyond the log.
                                                                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                                                                    return;
                                                                }
                                                                clickAdLog(listBean.getId());
                                                                switch (listBean.getAd_type()) {
                                                                    case 2:
                                                                        WebActivity.start("", listBean.getAd_link());
                                                                        break;
                                                                    case 3:
                                                                        ActivityUtils.startActivity(ShareActivity.class);
                                                                        break;
                                                                }
                                                            }
                                                        });
                                                        // Clearing the slot first keeps it to one view when
                                                        // ads reload for a new area.
                                                        binding.flAd1.removeAllViews();
                                                        binding.flAd1.addView(rootView);
                                                    }
                                                } else if (adPlanBean.getPosition_id() == 9) {
                                                    if (adPlanBean.getList() != null && adPlanBean.getList().size() > 0) {
                                                        AdPlanBean.ListBean listBean = adPlanBean.getList().get(0);
                                                        View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.item_advertising, null);
                                                        ShapeableImageView siv = rootView.findViewById(R.id.siv_advertising);
                                                        siv.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ConvertUtils.dp2px(5)).build());
                                                        Glide.with(requireContext()).load(listBean.getAd_image()).into(siv);
                                                        rootView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                                                                    return;
                                                                }
                                                                clickAdLog(listBean.getId());
                                                                switch (listBean.getAd_type()) {
                                                                    case 2:
                                                                        WebActivity.start("", listBean.getAd_link());
                                                                        break;
                                                                    case 3:
                                                                        ActivityUtils.startActivity(ShareActivity.class);
                                                                        break;
                                                                }
                                                            }
                                                        });
                                                        binding.flAd2.removeAllViews();
                                                        binding.flAd2.addView(rootView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void clickAdLog(int id) {
        // Reports an ad tap to the server; the response only passes through the base callback.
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

    @Override
    public void onDestroy() {
        // Stops the shared location helper so it does not keep running after the page is gone, and
        // cancels every request tagged with this fragment before the base teardown.
        LocationHelper locationHelper = AppInitializer
                .getInstance(Utils.getApp())
                .initializeComponent(MapInitializer.class);
        locationHelper.stop();
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }


    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // Returns layout params for a full-width banner at a 6.4:1 ratio. getSize writes the
        // display width into point.x, replacing the container width read just before. For example,
        // a 1080px display gives 1080 / 6.4 = 168.75, rounded to 169px high.
        Point point = new Point();
        point.x = binding.flAd1.getWidth();
        requireActivity().getWindowManager().getDefaultDisplay().getSize(point);
        return new FrameLayout.LayoutParams(
                point.x,
                Math.round(point.x / 6.4f));
    }

    private void setGraySheme(int type) {
        // Applies a saturation filter to the whole window through a hardware-layer paint on the
        // decor view. Type 0 removes all colour, 1 leaves colours unchanged, and values in between
        // scale the saturation.
        View rootView = getActivity().getWindow().getDecorView();
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        //饱和度  type为0去色
        cm.setSaturation(type);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static Paint getMatrix(int type) {
        // Builds the same kind of filter paint: 0 is normal and 1 is black and white. Any other
        // type leaves the identity matrix, which also draws normally.
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        switch (type) {
            case 0:
                //正常
                cm.setSaturation(1);
                break;
            case 1:
                //黑白
                cm.setSaturation(0);
                break;
        }
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        return paint;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static boolean isWxAppInstalled(Context ctx) {
        // Registers the app id on a fresh API object, then reports whether the client is
        // installed, showing a short toast when it is not.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(ctx,null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        final boolean wxAppInstalled = wxapi.isWXAppInstalled();
        if (!wxAppInstalled) {
            Toast.makeText(ctx, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
        return wxAppInstalled;
    }

    private void getShopCouponint() {
        // Requests the shop coupon for the stored admin_id. On code 200 it shows the server's
        // message in a dialog whose two buttons only dismiss it.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_SHOP_COUPONINT)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("sign", "method,admin_id")
                .execute(new DialogCallback2<BaseResponse>(HomeFragment.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            AnyLayer.dialog(HomeFragment.this.getContext())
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
                                        public void bindData(Layer layer) {
                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                            tvTitle.setText("温馨提示");
                                            tvMessage.setText(response.body().getMsg());
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    private int status = 0;

    public HomeFragment() {
    }

    private void createOrder(){
    }

    /**
     * Coupon tab labels, matched by position to CouponFragment types 1, 4, 2 and 3 in
     * showFullScreenDialog; for example, the second label goes with type 4.
     */
    private String[] titles = new String[]{"未使用", "未开始", "已使用", "已过期"};

    /**
     * Filtered vehicle list, set by getVehicleInfo and setHuoYunList and read when the dialog
     * builds its vehicle tabs.
     */
    List<VehicleInfoBean> vehicleData;

    private void showFullScreenDialog() {
        // Builds and shows a full-screen dialog with two pages: vehicle choice with the freight
        // pick and receive cards, and a coupon pager. It is built from scratch on every call, so
        // swaps and edit results open a new dialog instead of updating the old one. When called
        // after an address edit with both ends set, it closes itself and starts the order screen.
        final Dialog dialog = new Dialog(requireContext(), R.style.FullScreenDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题栏

        dialog.setContentView(R.layout.huoyun_new);
        // The vehicle request is asynchronous. Its response fills the adapter created further
        // down, while the tabs are built from vehicleData as it stands at this moment.
        getVehicleInfo(currentList);
        ContextCompat.getDrawable(getContext(), R.drawable.table_background);
        TabLayout tl_vehicle = dialog.findViewById(R.id.tl_vehicle);
        RelativeLayout rl_back = dialog.findViewById(R.id.rl_back);
        RelativeLayout rl_back2 = dialog.findViewById(R.id.rl_back2);

        // Both back areas only dismiss the dialog; addresses chosen so far stay in the fields for
        // the next opening.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 关闭Dialog
            }
        });

        rl_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 关闭Dialog
            }
        });

        RelativeLayout rl_home = dialog.findViewById(R.id.rl_home);
        RelativeLayout rl_coupon = dialog.findViewById(R.id.rl_coupon);

        RelativeLayout rl_home_bottom = dialog.findViewById(R.id.rl_home_bottom);
        RelativeLayout rl_coupon_bottom = dialog.findViewById(R.id.rl_coupon_bottom);

        ImageView iv_home = dialog.findViewById(R.id.iv_home);
        TextView tv_home = dialog.findViewById(R.id.tv_home);
        ImageView iv_coupon = dialog.findViewById(R.id.iv_coupon);
        TextView tv_coupon = dialog.findViewById(R.id.tv_coupon);
        ImageView iv_huoyun_recharge = dialog.findViewById(R.id.iv_huoyun_recharge);

        iv_huoyun_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivityForResult(HomeFragment.this, RechargeActivity.class, REQUEST_CODE_RECHARGE);
            }
        });
        // The bottom bar toggles between the home and coupon pages and swaps icons and colours so
        // the active page is shown in blue.
        rl_home_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_home.setVisibility(View.VISIBLE);
                rl_coupon.setVisibility(View.GONE);

                iv_home.setBackgroundResource(R.mipmap.huoyun_home_check);
                tv_home.setTextColor(Color.parseColor("#2669F4"));
                iv_coupon.setBackgroundResource(R.mipmap.huoyun_coupon_uncheck);
                tv_coupon.setTextColor(Color.parseColor("#999999"));
            }
        });

        rl_coupon_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_home.setVisibility(View.GONE);
                rl_coupon.setVisibility(View.VISIBLE);

                iv_home.setBackgroundResource(R.mipmap.huoyun_home_uncheck);
                tv_home.setTextColor(Color.parseColor("#999999"));
                iv_coupon.setBackgroundResource(R.mipmap.huoyun_coupon_check);
                tv_coupon.setTextColor(Color.parseColor("#2669F4"));
            }
        });

        TextView tv_address_name_pick = dialog.findViewById(R.id.tv_address_name_pick);
        TextView tv_address_detail_pick = dialog.findViewById(R.id.tv_address_detail_pick);
        TextView tv_comment_pick = dialog.findViewById(R.id.tv_comment_pick);

        TextView tv_address_name_receive = dialog.findViewById(R.id.tv_address_name_receive);
        TextView tv_address_detail_receive = dialog.findViewById(R.id.tv_address_detail_receive);
        TextView tv_comment_receive = dialog.findViewById(R.id.tv_comment_receive);
        RelativeLayout cl_address_pick = dialog.findViewById(R.id.cl_address_pick);
        RelativeLayout cl_address_receive = dialog.findViewById(R.id.cl_address_receive);
        ImageView iv_return = dialog.findViewById(R.id.iv_return);

        // The card given bg_xie_background is the one to fill next. With no pick set, the pick
        // card is highlighted; with a pick set, the receive card is highlighted whether or not
        // receive is set.
        if (mHuoYunQu == null && mHuoYunShou != null) {
            cl_address_pick.setBackgroundResource(R.mipmap.bg_xie_background);
            cl_address_receive.setBackgroundResource(R.drawable.shape_fff_5);
        } else if (mHuoYunQu != null && mHuoYunShou == null) {
            cl_address_receive.setBackgroundResource(R.mipmap.bg_xie_background);
            cl_address_pick.setBackgroundResource(R.drawable.shape_fff_5);
        } else if (mHuoYunQu == null && mHuoYunShou == null) {
            cl_address_pick.setBackgroundResource(R.mipmap.bg_xie_background);
            cl_address_receive.setBackgroundResource(R.drawable.shape_fff_5);
        } else {
            cl_address_receive.setBackgroundResource(R.mipmap.bg_xie_background);
            cl_address_pick.setBackgroundResource(R.drawable.shape_fff_5);
        }

        // When exactly one address is set, it moves to the other side; when both are set, they
        // swap. The dialog is rebuilt. With neither set, nothing happens.
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                    return;
                }
                if (mHuoYunQu != null && mHuoYunShou == null) {
                    cl_address_pick.setBackgroundResource(R.mipmap.bg_xie_background);
                    cl_address_receive.setBackgroundResource(R.drawable.shape_fff_5);

                    tv_address_name_receive.setText(mHuoYunQu != null ? mHuoYunQu.addressName : "");
                    tv_address_detail_receive.setText(mHuoYunQu != null ? String.format("%s %s", mHuoYunQu.username, mHuoYunQu.mobile) : "");
                    tv_address_name_pick.setText("");
                    tv_address_detail_pick.setText("");

                    mHuoYunShou = mHuoYunQu;
                    mHuoYunQu = null;
                    dialog.dismiss();
                    showFullScreenDialog();
                } else if (mHuoYunQu == null && mHuoYunShou != null) {
                    cl_address_receive.setBackgroundResource(R.mipmap.bg_xie_background);
                    cl_address_pick.setBackgroundResource(R.drawable.shape_fff_5);

                    tv_address_name_pick.setText(mHuoYunShou != null ? mHuoYunShou.addressName : "");
                    tv_address_detail_pick.setText(mHuoYunShou != null ? String.format("%s %s", mHuoYunShou.username, mHuoYunShou.mobile) : "");
                    tv_address_name_receive.setText("");
                    tv_address_detail_receive.setText("");

                    mHuoYunQu = mHuoYunShou;
                    mHuoYunShou = null;
                    dialog.dismiss();
                    showFullScreenDialog();
                } else if (mHuoYunQu != null && mHuoYunShou != null) {
                    // temp keeps the receive address so the swap loses neither end; for example,
                    // pick A and receive B become pick B and receive A.
                    DefaultAddressBean temp = mHuoYunShou;
                    cl_address_pick.setBackgroundResource(R.mipmap.bg_xie_background);
                    cl_address_receive.setBackgroundResource(R.drawable.shape_fff_5);

                    tv_address_name_receive.setText(mHuoYunQu != null ? mHuoYunQu.addressName : "");
                    tv_address_detail_receive.setText(mHuoYunQu != null ? String.format("%s %s", mHuoYunQu.username, mHuoYunQu.mobile) : "");
                    tv_address_name_pick.setText("");
                    tv_address_detail_pick.setText("");

                    mHuoYunShou = mHuoYunQu;
                    mHuoYunQu = temp;
                    dialog.dismiss();
                    showFullScreenDialog();
                }
            }
        });

        // Opens the address editor for the pick side, passing the current pick as data. The result
        // returns through onActivityResult, which stores it and opens a rebuilt dialog; the
        // receive card below works the same way for the receive side.
        cl_address_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle param = new Bundle();
                param.putInt("type", CustomConfigs.PICK_TYPE);
                param.putParcelable("data", mHuoYunQu);
                ActivityUtils.startActivityForResult(param, HomeFragment.this, EditAddressHuoYunActivity.class, 0);
            }
        });

        cl_address_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle param = new Bundle();
                param.putInt("type", CustomConfigs.RECEIVE_TYPE);
                param.putParcelable("data", mHuoYunShou);
                ActivityUtils.startActivityForResult(param, HomeFragment.this, EditAddressHuoYunActivity.class, 0);
            }
        });

        // The comment links open CommentAddressActivity for one side and close this dialog. A
        // result carrying ADDRESS_EDIT_RESULT_CODE and an address reopens it through
        // onActivityResult.
        tv_comment_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle param = new Bundle();
                param.putInt("type", CustomConfigs.PICK_TYPE);
                ActivityUtils.startActivityForResult(param, HomeFragment.this, CommentAddressActivity.class, 0);
                dialog.dismiss();
            }
        });

        tv_comment_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle param = new Bundle();
                param.putInt("type", CustomConfigs.RECEIVE_TYPE);
                ActivityUtils.startActivityForResult(param, HomeFragment.this, CommentAddressActivity.class, 0);
                dialog.dismiss();
            }
        });
        // The receive text is filled unless only the pick address is set; in that case the
        // layout's own text stays.
        if (mHuoYunQu == null || mHuoYunShou != null) {
            tv_address_name_receive.setText(mHuoYunShou != null ? mHuoYunShou.addressName : "");
            tv_address_detail_receive.setText(mHuoYunShou != null ? String.format("%s %s", mHuoYunShou.username, mHuoYunShou.mobile) : "");
        }
        // Only right after an address edit (create_from true) and with both ends set does the
        // dialog close and the order screen start, with the vehicle position and both addresses.
        if (create_from && mHuoYunQu != null && mHuoYunShou != null) {
            dialog.dismiss();
            Bundle param = new Bundle();
            param.putInt("vehiclePos", mCurrentPos);
            param.putParcelable("address_pick", mHuoYunQu);
            param.putParcelable("address_receive", mHuoYunShou);
            ActivityUtils.startActivity(param, CreateHuoYunOrderActivity.class);
            create_from = false;
        }
        // Clearing the flag here means later rebuilds, such as after a swap, only show the dialog
        // and do not start another order.
        create_from = false;

        // The pick card shows the address name and "username mobile", or empty text when no pick
        // is set.
        tv_address_name_pick.setText(mHuoYunQu != null ? mHuoYunQu.addressName : "");
        tv_address_detail_pick.setText(mHuoYunQu != null ? String.format("%s %s", mHuoYunQu.username, mHuoYunQu.mobile) : "");
        if (create_from && mHuoYunQu != null && mHuoYunShou != null) {
            dialog.dismiss();
            Bundle param = new Bundle();
            param.putInt("vehiclePos", mCurrentPos);
            param.putParcelable("address_pick", mHuoYunQu);
            param.putParcelable("address_receive", mHuoYunShou);
            ActivityUtils.startActivity(param, CreateHuoYunOrderActivity.class);
            create_from = false;
        }
        create_from = false;
        // Tabs are rebuilt on each opening and shown only for more than one vehicle. For example,
        // three vehicles give three tabs with the first selected, while one or none leaves the row
        // invisible but still taking space. The first tab is selected before the tab listener is
        // attached, so that selection neither scrolls the list nor changes mCurrentPos.
        tl_vehicle.removeAllTabs();
        // 设置TabLayout的可见性
        if (vehicleData != null && vehicleData.size() > 1) {
            tl_vehicle.setVisibility(View.VISIBLE);
            for (int i = 0; i < vehicleData.size(); i++) {
                tl_vehicle.addTab(tl_vehicle.newTab().setText(vehicleData.get(i).getVehicle()));
            }
            // 选中第一个Tab
            tl_vehicle.selectTab(tl_vehicle.getTabAt(0));
        } else {
            tl_vehicle.setVisibility(View.INVISIBLE);
        }
        RecyclerView rv = dialog.findViewById(R.id.rv_vehicle);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(manager);
        // A new adapter replaces the field on each opening; it stays empty until the
        // getVehicleInfo response calls setHuoYunList.
        mVehicleAdapter = new VehicleAdapter3();
        rv.setAdapter(mVehicleAdapter);

        // 设置滚动监听器
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snapping makes the list settle on one vehicle card at a time, so the snapped view's
        // position identifies the chosen vehicle.
        pagerSnapHelper.attachToRecyclerView(rv); // 将PagerSnapHelper附加到RecyclerView

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With no items there is no snap view, and the listener returns without changing
                // anything.
                View snapView = pagerSnapHelper.findSnapView(manager);
                if (snapView == null) return;
                int currentPos = manager.getPosition(snapView);
                // 滑动停止且吸附位置变化时同步选中的Tab
                if (mCurrentPos != currentPos && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only an idle stop on a new position syncs the tab and sets the vehicle code
                    // from the adapter item's id; for example, settling on position 1 when the
                    // items have ids 3 and 4 sets code 4.
                    mCurrentPos = currentPos;
                    tl_vehicle.selectTab(tl_vehicle.getTabAt(currentPos));
                    HomeFragment homeFragment = HomeFragment.this;
                    if (homeFragment != null) {
                        homeFragment.setCurrentVehicle(mVehicleAdapter.getData().get(currentPos).getId());
                    }

                }
            }
        });
        // Restores the position kept from the previous dialog, since mCurrentPos is a field that
        // outlives each dialog.
        manager.scrollToPosition(mCurrentPos);
        tl_vehicle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps jump the list without animation and record the position; the vehicle
                // code changes only through the scroll listener.
                int position = tab.getPosition();
                manager.scrollToPosition(position);
                mCurrentPos = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });


        TabLayout tab = (TabLayout) dialog.findViewById(R.id.tab_coupon);
        ViewPager2 couponFragmentViewPager2 = (ViewPager2) dialog.findViewById(R.id.vp_coupon);
        // Four coupon pages of types 1, 4, 2 and 3, all kept alive offscreen. The adapter is
        // created with this fragment, so the pages live in its child fragment manager.
        Fragment[] fragments = new Fragment[]{CouponFragment.newInstance(1), CouponFragment.newInstance(4), CouponFragment.newInstance(2), CouponFragment.newInstance(3)};
        couponFragmentViewPager2.setOffscreenPageLimit(fragments.length);
        couponFragmentViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // Labels each coupon tab with the entry of titles at the same position.
        new TabLayoutMediator(tab, couponFragmentViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
        // 设置Dialog的布局参数
        Window window = dialog.getWindow();
        // The window fills the screen, anchors at the bottom and uses the dialog animation style.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        // Detaches the pager's adapter when the dialog closes, since each opening creates a fresh
        // set of coupon fragments under the same host.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                couponFragmentViewPager2.setAdapter(null);
            }
        });

        // 显示Dialog
        dialog.show();

    }



    /**
     * Freight type ids for the current area, set by getAdmin or by the fallback list 3, 4, 5.
     * getVehicleInfo iterates it, so it must be set before a vehicle response with entries is
     * filtered.
     */
    private List<Integer> currentList;

    /**
     * Snapped adapter position in the dialog. It is kept across openings and sent as vehiclePos
     * when an order starts.
     */
    private int mCurrentPos = 0;

    private VehicleAdapter3 mVehicleAdapter;

    public void getVehicleInfo(List<Integer> integers) {
        // Loads all vehicles for the stored admin_id and keeps those whose id appears in integers,
        // in server order; for example, server ids 2, 3, 4, 5 with integers 3, 5 give 3, 5. A
        // repeated id in integers adds that vehicle twice. The 200 response must include a list,
        // because data is iterated without a null check.
        String admin_id = SPUtils.getInstance().getString("admin_id");
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", admin_id)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                List<VehicleInfoBean> data = response.body().getData();

                                List<VehicleInfoBean> listNew =new ArrayList<>();
                                for (VehicleInfoBean vehicleInfoBean:data){
                                    for(int i:integers){
                                        if(vehicleInfoBean.getId() == i){
                                            listNew.add(vehicleInfoBean);
                                        }
                                    }
                                }
                                setHuoYunList(listNew);
                                vehicleData = listNew;
                            }
                        }
                    }
                });
    }

    public void setHuoYunList(List<VehicleInfoBean> list) {
        // Shows the list in the dialog's current adapter. When no dialog has been built yet,
        // nothing is stored here; getVehicleInfo keeps the list in vehicleData itself.
        if (mVehicleAdapter != null) {
            mVehicleAdapter.setList(list);
            vehicleData = list;
        }
    }

    /**
     * Receive address of the freight dialog, kept apart from mReceiveAddress used by the panels.
     */
    public DefaultAddressBean mHuoYunShou;

    /**
     * Pick address of the freight dialog, kept apart from mPickAddress used by the panels.
     */
    public DefaultAddressBean mHuoYunQu;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles address-editor results regardless of request code. With data present and
        // resultCode ADDRESS_EDIT_RESULT_CODE, the type extra selects which side to store, and
        // create_from is set so the rebuilt dialog can start the order once both ends are filled.
        // Other result codes and types are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if (resultCode == CustomConfigs.ADDRESS_EDIT_RESULT_CODE) {
                int  type = data.getIntExtra("type",0);
                if(type == CustomConfigs.PICK_TYPE){
                    create_from=true;
                    mHuoYunQu = data.getParcelableExtra("address");
                    showFullScreenDialog();
                }else if(type == CustomConfigs.RECEIVE_TYPE){
                    create_from=true;
                    mHuoYunShou = data.getParcelableExtra("address");
                    showFullScreenDialog();
                }
            }
        }
    }

}
