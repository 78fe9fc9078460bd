/*
 * Drives a business home screen: a three-tab pager of order lists, badge counters, a side menu and
 * entry points for creating orders by form, package, picture or QR scan. initData sizes the
 * status-bar spacer, calls getAdmin and wires the pager to its tabs. getAdmin looks up the admin
 * for the cached coordinates, then chains getUnReadMsg, whose counts are kept in fields that
 * showMenu reads when it binds its dialog. Location comes from a shared LocationHelper, which
 * caches city, lat and lng in SPUtils for getAdmin to send. Scanning goes createScanOrder →
 * clickSelectPhoto → CaptureActivity, and the result returns through onActivityResult under
 * REQUEST_CODE_SCAN.
 */
package com.ixsalia.imv.business;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.UnreadMsgBean;
import com.ixsalia.imv.databinding.FragmentBusinessBinding;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.event.PermissionLocationSuccessEvent;
import com.ixsalia.imv.mine.MessageCenterActivity;
import com.ixsalia.imv.mine.MineActivity;
import com.ixsalia.imv.mine.bean.PlaceOrderBean;
import com.ixsalia.imv.order.bean.AgreeEvent;
import com.ixsalia.imv.order.mine.NoReceiveOrderFragment;
import com.ixsalia.imv.order.mine.ProgressOrderFragment;
import com.ixsalia.imv.utils.GsonUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class BusinessFragment extends BaseFragment {
    private FragmentBusinessBinding binding;
    /**
     * Tab labels, matched by index to the fragments array below (waiting to accept, waiting for
     * pickup, in delivery); both arrays must keep the same length and order.
     */
    private String[] titles = {"待接单", "待取货", "配送中"};
    /**
     * The page fragments are built once, when the field is initialised, and the pager adapter
     * hands back these same instances instead of creating new ones per position.
     */
    private Fragment[] fragments = {NoReceiveOrderFragment.newInstance(1),
            ProgressOrderFragment.newInstance(2, 1),
            ProgressOrderFragment.newInstance(6, 1)};
    /**
     * Last admin record from a 200 response to getAdmin; it stays null until that response
     * arrives.
     */
    public AdminBean mAdminData;
    /**
     * Unread counts from getUnReadMsg, kept so that showMenu can fill its badges each time the
     * dialog is bound.
     */
    private int mPicOrderCount;
    private int mHighOpinionCount;
    private int mMsgCount;
    /**
     * Copied from the photo-order switch at the end of each successful getAdmin response; showMenu
     * shows the picture-order row only when this equals 1.
     */
    private int visible; // 是否显示图片下单功能
    /**
     * Request code that ties the scanner launched in clickSelectPhoto to the branch in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 1001;
    /**
     * Holds the scan result parsed in onActivityResult; it is set to null when the scanned text
     * cannot be parsed.
     */
    private PlaceOrderBean placeOrderBean;
    /**
     * Makes sure the no-admin dialog appears at most once for each fragment instance, however many
     * 400 responses arrive.
     */
    private boolean isHadShowNoAdmin = false;
    /**
     * The currently registered location listener, kept so that it can be removed before a new one
     * is set and again in onDestroy.
     */
    private AMapLocationListener mLocationListener;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the layout and passes this fragment in as the view variable, so that click
        // handlers in the layout can call the public methods below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business, container, false);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The spacer has to be sized before anything else, so that the content sits below the
        // status bar.
        setStatusBarHeight();
        getAdmin();
        // A limit of 3 keeps all three pages alive off-screen, so switching tabs does not recreate
        // their lists.
        binding.vpOrder.setOffscreenPageLimit(3);
        binding.vpOrder.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // The mediator takes tab count and order from the adapter, and labels each tab from titles
        // using the same position.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabOrder, binding.vpOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        // attach must come after setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter yet.
        mediator.attach();
    }

    /**
     * Runs on the main thread when an AgreeEvent is posted, and re-runs the admin lookup so the
     * switches, counts and banners are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Agree(AgreeEvent event) {
        getAdmin();
    }

    private void setStatusBarHeight() {
        // Sets the fake view's height to the system status bar height, in place of the height
        // given in the layout.
        ViewGroup.LayoutParams layoutParams = binding.fake.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight();
        binding.fake.setLayoutParams(layoutParams);
    }

    public void clickToMine() {
        ActivityUtils.startActivity(MineActivity.class);
    }

    /**
     * Opens the side menu, anchored to the end edge with fade animations; its rows and badges are
     * filled from the current fields each time it is shown.
     */
    public void showMenu() {
        AnyLayer.dialog(requireContext())
                .setGravity(Gravity.END)
                .setContentView(R.layout.dialog_business_menu)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @NonNull
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @NonNull
                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Tapping any of the four registered rows closes the menu first and then
                        // opens the matching screen.
                        switch (v.getId()) {
                            case R.id.ll_pic_order:
                                ActivityUtils.startActivity(PicOrderConfirmListActivity.class);
                                break;
                            case R.id.ll_high_opinion:
                                ActivityUtils.startActivity(HighOpinionOrderConfirmListActivity.class);
                                break;
                            case R.id.ll_msg:
                                ActivityUtils.startActivity(MessageCenterActivity.class);
                                break;
                            case R.id.ll_third_bind:
                                ActivityUtils.startActivity(ThirdBindActivity.class);
                                break;
                        }
                    }
                }, R.id.ll_pic_order, R.id.ll_high_opinion, R.id.ll_msg, R.id.ll_third_bind)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        LinearLayout llContent = layer.requireViewById(R.id.ll_content);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                        int statusBarHeight = Utils.getStatusBarHeight();
                        // getBottom is measured inside ivMenu's parent, so the status bar height
                        // is added to put the panel just under the menu icon; for example a bottom
                        // of 120 px with a 60 px status bar gives a top margin of 180 px.
                        layoutParams.topMargin = binding.ivMenu.getBottom() + statusBarHeight;
                        llContent.setLayoutParams(layoutParams);

                        TextView tvPicOrderCount = layer.requireViewById(R.id.tv_pic_order_count);
                        TextView tvHighOpinionCount = layer.requireViewById(R.id.tv_high_opinion_count);
                        TextView tvMsgCount = layer.requireViewById(R.id.tv_msg_count);
                        // A zero count hides its badge with INVISIBLE rather than GONE, so the row
                        // layout keeps the same shape.
                        tvPicOrderCount.setVisibility(mPicOrderCount > 0 ? View.VISIBLE : View.INVISIBLE);
                        tvHighOpinionCount.setVisibility(mHighOpinionCount > 0 ? View.VISIBLE : View.INVISIBLE);
                        tvMsgCount.setVisibility(mMsgCount > 0 ? View.VISIBLE : View.INVISIBLE);
                        tvPicOrderCount.setText(getCountStr(mPicOrderCount));
                        tvHighOpinionCount.setText(getCountStr(mHighOpinionCount));
                        tvMsgCount.setText(getCountStr(mMsgCount));
                        LinearLayout ll_pic_order = layer.requireViewById(R.id.ll_pic_order);
                        // The picture-order row appears only when the last admin response had the
                        // photo-order switch equal to 1; any other value removes the row entirely.
                        if (visible==1){
                            ll_pic_order.setVisibility(View.VISIBLE);
                        }else{
                            ll_pic_order.setVisibility(View.GONE);
                        }
                    }
                }).show();
    }

    /**
     * Caps the badge text: 0 through 10 are shown as they are (10 gives "10"), and anything above,
     * such as 11, gives "10+".
     */
    private String getCountStr(int count) {
        return count > 10 ? "10+" : String.valueOf(count);
    }

    /**
     * The four public counter setters below follow the same rule: the badge is shown only for a
     * positive count, and its text is capped by getCountStr.
     */
    public void setThirdCount(int count) {
        binding.tvThirdCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvThirdCount.setText(getCountStr(count));
    }

    public void setWaiteReceiveCount(int count) {
        binding.tvWaiteReceiveCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvWaiteReceiveCount.setText(getCountStr(count));
    }

    public void setWaiteTakeCount(int count) {
        binding.tvWaiteTakeCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvWaiteTakeCount.setText(getCountStr(count));
    }

    public void setWaiteDeliveryCount(int count) {
        binding.tvWaiteDeliveryCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvWaiteDeliveryCount.setText(getCountStr(count));
    }

    /**
     * Shows the server's 400 message as a titled dialog, but only when it is non-empty, has not
     * been shown before and splits into exactly three lines.
     */
    private void showNoAdminDialog(String str) {
        if (TextUtils.isEmpty(str) || isHadShowNoAdmin)
            return;
        // For example "A\nB\nC" gives title A, message B and second message C; a message such as
        // "A\nB" returns early without setting the flag, so a later three-line message can still
        // be shown.
        String[] split = str.split("\n");
        if (split.length != 3)
            return;
        // The flag is set before the dialog is built, so that a second 400 response arriving while
        // this one is still open is ignored.
        isHadShowNoAdmin = true;
        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_no_admin)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @NonNull
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @NonNull
                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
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
                }).show();
    }

    // 获取权限成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationPermissionSuccess(PermissionLocationSuccessEvent event) {
        // Location is started only after the permission event is received, so no listener is
        // registered before the permission has been granted.
        initLocation();
    }

    // 获取定位信息
    private void initLocation() {
        // initializeComponent returns the helper from the androidx startup AppInitializer, which
        // runs MapInitializer on the first call and gives back the cached result after that.
        LocationHelper locationHelper = AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp()).initializeComponent(MapInitializer.class);
        // Removes any earlier listener so that repeated permission events do not pile up listeners
        // on the shared helper.
        if (mLocationListener != null) {
            locationHelper.removeLocationListener(mLocationListener);
        }
        locationHelper.setMapLocationListener(mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // An error code of 0 means a valid fix; the listener removes itself after the
                    // first one, so the cached location is written once per initLocation call.
                    if (aMapLocation.getErrorCode() == 0) {
                        locationHelper.removeLocationListener(this);
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        double longitude = aMapLocation.getLongitude();//获取经度
                        // 缓存城市、纬度、经度
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(latitude));
                        SPUtils.getInstance().put("lng", String.valueOf(longitude));
                        LogUtils.e(aMapLocation.toString());
                    } else {
                        //定位失败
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
     * Looks up the admin for the cached position and user; the request is tagged with this
     * fragment so that onDestroy can cancel it.
     */
    private void getAdmin() {
        OkGo.<BaseResponse<AdminBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", SPUtils.getInstance().getString("lat"))
                .params("longitude", SPUtils.getInstance().getString("lng"))
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        // Three outcomes: 200 applies the admin data, 400 hands the message to
                        // showNoAdminDialog, and any other code or a failed response shows the
                        // message as a toast.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean data = response.body().getData();
                                // Stored before any other use so that other code can read the
                                // admin as soon as the response is handled.
                                mAdminData = data;
                                // 获取未读消息数量
                                getUnReadMsg(data.getAdmin_id());
                                // 缓存 管理员ID
                                SPUtils.getInstance().put("admin_id", data.getAdmin_id());
                                // 是否显示起封公单
                                if (data.getExtend().getOntheway_switch() == 1) {
                                    binding.llCreatePackageOrder.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llCreatePackageOrder.setVisibility(View.GONE);
                                }
                                // 是否显示图片下单
                                if (data.getExtend().getPhoto_order_switch() == 1) {
                                    binding.llCreatePicOrder.setVisibility(visible);
                                } else {
                                    binding.llCreatePicOrder.setVisibility(View.GONE);
                                }
                                // 是否显示扫码下单
                                if (data.getExtend().getScan_order_switch() == 1) {
                                    binding.llCreateScanOrder.setVisibility(visible);
                                } else {
                                    binding.llCreateScanOrder.setVisibility(View.GONE);
                                }
                                // The host activity is cast to HomeActivity to load banners and
                                // notices for this admin; the null check skips both calls when the
                                // fragment is no longer attached.
                                if (getActivity() != null) {
                                    ((HomeActivity) getActivity()).getAdvertising(data.getAdmin_id());    // 获取广告栏
                                    ((HomeActivity) getActivity()).getNotice(data.getAdmin_id());         // 获取公告信息
                                }
                                // Updated last, after the rows above have been set, and read later
                                // by showMenu for the picture-order row.
                                visible = data.getExtend().getPhoto_order_switch();
                            } else if (response.body().getCode() == 400) {
                                showNoAdminDialog(response.body().getMsg());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }else{
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the unread counts for one admin, stores them for showMenu, and turns on the menu
     * indicator when any of the three counts is positive.
     */
    private void getUnReadMsg(String adminId) {
        OkGo.<BaseResponse<UnreadMsgBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.UNREAD_MSG)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<UnreadMsgBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UnreadMsgBean>> response) {
                        super.onSuccess(response);
                        // Failed and non-200 responses change nothing, so the counts from the
                        // previous call stay in place.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                UnreadMsgBean data = response.body().getData();
                                mPicOrderCount = data.getCheck_photo_order_count();
                                mHighOpinionCount = data.getGet_good_order_count();
                                mMsgCount = data.getNotice_count();
                                if (data.getCheck_photo_order_count() > 0 || data.getGet_good_order_count() > 0 || data.getNotice_count() > 0)
                                    binding.tvMenu.setVisibility(View.VISIBLE);
                                else
                                    binding.tvMenu.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels any getAdmin or getUnReadMsg request still running, so their callbacks do not
        // reach views that are being destroyed.
        OkGo.getInstance().cancelTag(this);
        // The anonymous listener keeps a reference to this fragment, so it is taken off the
        // app-wide helper before the fragment goes away.
        if (mLocationListener != null) {
            AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp()).initializeComponent(MapInitializer.class).removeLocationListener(mLocationListener);
            mLocationListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the scanner launched by clickSelectPhoto are handled here;
        // cancelled scans and other request codes are ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The scanned text is expected to be JSON for PlaceOrderBean; a null or unparsable
                // result throws inside the try and leaves placeOrderBean null.
                try {
                    placeOrderBean = GsonUtils.getInstance().fromJson(content.toString().trim(), PlaceOrderBean.class);
                } catch (Exception e) {
                    placeOrderBean = null;
                }
                // The order screen opens only when the parsed type matches this fixed string; it
                // receives type, name, mobile and time in its bundle.
                if (placeOrderBean != null && "caocaosong".equals(placeOrderBean.getType())){
                    Bundle bundle = new Bundle();
                    bundle.putString("type",placeOrderBean.getType());
                    bundle.putString("name",placeOrderBean.getName());
                    bundle.putString("mobile",placeOrderBean.getMobile());
                    bundle.putString("time",placeOrderBean.getTime());
                    ActivityUtils.startActivity(bundle,CreateBusinessOrderNewActivity.class);
                }
                // Both the raw text and the parsed type are logged, including when no order screen
                // is opened.
                Log.e("SSS", "onActivityResult: 扫描结果为：" + content);
                Log.e("SSS", "onActivityResult: 扫描结果为：" + (placeOrderBean != null ? placeOrderBean.getType() : null));
            }
        }
    }

    /**
     * The four create methods are called from the layout through the bound view variable, and each
     * opens its own creation screen.
     */
    public void createOrder() {
        ActivityUtils.startActivity(CreateBusinessOrderNewActivity.class);
    }

    public void createPackageOrder() {
        ActivityUtils.startActivity(CreatePackageOrderActivity.class);
    }

    public void createPicOrder() {
        ActivityUtils.startActivity(CreatePicOrderActivity.class);
    }

    /**
     * Shows one of two dialogs: with permissions already granted, a short explanation whose
     * confirm goes straight to the scanner; without them, a notice whose confirm requests camera
     * and storage first.
     */
    public void createScanOrder() {
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")){
            AnyLayer.dialog(requireContext())
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @NonNull
                        @Override
                        public Animator createInAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @NonNull
                        @Override
                        public Animator createOutAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            clickSelectPhoto();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("扫码下单");
                            tvMessage.setText("扫码骑手端二维码即可下单");
                        }
                    }).show();
        }else{
            AnyLayer.dialog(requireContext())
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @NonNull
                        @Override
                        public Animator createInAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @NonNull
                        @Override
                        public Animator createOutAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            // When the request is granted the scanner opens through
                            // clickSelectPhoto; when it is denied, each missing permission gets
                            // its own toast.
                            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                                    .callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissionsGranted) {
                                            clickSelectPhoto();
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                            // Permanently denied and ordinarily denied permissions
                                            // are checked in two separate loops, and the same
                                            // message is shown for either.
                                            for (String permission : permissionsDeniedForever) {
                                                if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                } else if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                            for (String permission : permissionsDenied) {
                                                if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                } else if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                        }
                                    }).request();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("扫码下单需要获取您手机拍照和存储权限才能正常使用！");
                        }
                    }).show();
        }
    }

    /**
     * Opens the QR scanner for a result when the permissions are already granted, and otherwise
     * asks for them first and opens the scanner once they are granted.
     */
    public void clickSelectPhoto() {
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            Intent intent = new Intent(requireContext(), CaptureActivity.class);
            // The scanner is configured with no bottom bar, album or flashlight buttons, and with
            // a beep and vibration on each scan.
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);//是否显示底部布局
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            config.setShowAlbum(false);//是否显示相册
            config.setShowFlashLight(false);//是否显示闪光灯
            intent.putExtra("zxingConfig", config);
            // The result comes back to onActivityResult under REQUEST_CODE_SCAN.
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        }else{
            // Handles the case where the dialog's confirm is reached without permission; the
            // scanner starts only after the grant callback fires.
            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            Intent intent = new Intent(requireContext(), CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setShowbottomLayout(false);//是否显示底部布局
                            config.setPlayBeep(true);//是否播放扫描声音
                            config.setShake(true);//是否震动
                            config.setShowAlbum(false);//是否显示相册
                            config.setShowFlashLight(false);//是否显示闪光灯
                            intent.putExtra("zxingConfig", config);
                            startActivityForResult(intent, REQUEST_CODE_SCAN);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Each denied camera or storage permission produces its own toast,
                            // whether it was denied once or permanently.
                            for (String s : permissionsDeniedForever) {
                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                    ToastUtils.showShort("没有获取到拍照的权限");
                                }else if (TextUtils.equals(s,Manifest.permission.READ_EXTERNAL_STORAGE)){
                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                }
                            }
                            for (String s : permissionsDenied) {
                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                    ToastUtils.showShort("没有获取到拍照的权限");
                                }else if (TextUtils.equals(s,Manifest.permission.READ_EXTERNAL_STORAGE)){
                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                }
                            }
                        }
                    }).request();
        }
    }
}
