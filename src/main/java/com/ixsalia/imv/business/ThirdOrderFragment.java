/*
 * Fragment that shows a paged list of orders loaded from the server, opens an order's detail or
 * payment screen, and starts order creation, including creation from a scanned QR code. initData
 * wires the adapter and the pull-to-refresh layout; refresh and load-more set mPage and call
 * getData, whose callbacks fill or extend the adapter and report the row count to a parent
 * BusinessFragment. The pay button runs getOrderStatus, which opens payment only for a pending
 * order. Scanning goes createScanOrder, then clickSelectPhoto, then the scanner activity, and ends
 * in onActivityResult, which parses the scanned JSON and opens the create screen with prefilled
 * fields.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.ThirdOrderBean;
import com.ixsalia.imv.databinding.FragmentThirdOrderBinding;
import com.ixsalia.imv.mine.bean.PlaceOrderBean;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.OrderStatusBean;
import com.ixsalia.imv.order.bean.ThirdOrderRefreshEvent;
import com.ixsalia.imv.order.mine.OrderDetailActivity;
import com.ixsalia.imv.utils.GsonUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class ThirdOrderFragment extends BaseFragment {

    /**
     * Set in getContentView; initData and every network callback use it, so they rely on the view
     * having been inflated first.
     */
    private FragmentThirdOrderBinding binding;
    /**
     * Page number of the request in flight or last loaded, starting at 1; shared between the
     * refresh listener and the getData callbacks, which read it to choose between replacing and
     * appending.
     */
    private int mPage;
    private ThirdOrderAdapter mThirdOrderAdapter;

    /**
     * Request code that ties the scanner launch in clickSelectPhoto to its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 1001;
    /**
     * Last parsed scan payload; overwritten on each scan result and set to null when parsing
     * throws.
     */
    private PlaceOrderBean placeOrderBean;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_order, container, false);
        // Exposes the fragment to the layout, which is how the create* methods below can be
        // reached from the layout's click bindings.
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        mThirdOrderAdapter = new ThirdOrderAdapter();
        // Shown by the adapter whenever its list is empty, including after getData clears it with
        // setList(null).
        mThirdOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(), "暂无订单", R.mipmap.empty_order));
        binding.rvOrder.setAdapter(mThirdOrderAdapter);
        mThirdOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns early when Utils.isFastClick flags a repeated tap on this view id, so a
            // double tap does not open two detail screens.
            if (Utils.isFastClick(view.getId())) return;
            ThirdOrderBean.DataBean dataBean = mThirdOrderAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", dataBean.getOrder_id());
            ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
        });
        // Registers tv_pay so taps on it reach the child-click listener below instead of the
        // row-click listener.
        mThirdOrderAdapter.addChildClickViewIds(R.id.tv_pay);
        mThirdOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (Utils.isFastClick(view.getId())) return;
            ThirdOrderBean.DataBean dataBean = mThirdOrderAdapter.getData().get(position);
            // The remaining time is cast from its getter's type to int, so any fractional part is
            // dropped before it is passed on to the payment screen.
            getOrderStatus(dataBean.getOrder_id(), (int) dataBean.getSurplus_time(), dataBean.getReal_amount());
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; if the request errors, onError in getData
                // steps it back so the next load-more asks for the same page again.
                mPage += 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getData replace the whole list rather than append.
                mPage = 1;
                getData();
            }
        });
        // Starts the first load by triggering onRefresh, so the list opens on page 1.
        binding.refresh.autoRefresh();
    }


    /**
     * Delivered on the main thread, so touching the refresh layout here is allowed; it reloads
     * from page 1 through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDispatcherEvent(ThirdOrderRefreshEvent orderCancelBean) { //刷新订单
        binding.refresh.autoRefresh();
    }

    /**
     * Same reload as above, run when an order cancellation event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelEvent(CancelOrderEvent orderCancelBean) { //刷新订单
        binding.refresh.autoRefresh();
    }

    /**
     * Each flag shows its entry only when it equals 1; any other value hides it with GONE, so it
     * takes no space. The null check makes calls before the view exists a no-op, and those values
     * are not kept for later.
     */
    public void setVisible(int packageVisible, int picVisible, int scanVisible) {
        if (binding != null) {
            //创建单子
            binding.llCreatePackageOrder.setVisibility(packageVisible == 1 ? View.VISIBLE : View.GONE);
            //创建拍照订单
            binding.llCreatePicOrder.setVisibility(picVisible == 1 ? View.VISIBLE : View.GONE);
            //扫码创建订单
            binding.llCreateScanOrder.setVisibility(scanVisible == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void createOrder() {
        // Same target screen as createPackageOrder, opened without extras.
        ActivityUtils.startActivity(CreateBusinessOrderNewActivity.class);
    }

    public void createPackageOrder() {
        ActivityUtils.startActivity(CreateBusinessOrderNewActivity.class);
    }

    public void createPicOrder() {
        ActivityUtils.startActivity(CreatePicOrderActivity.class);
    }

    public void createScanOrder() {
        // Both branches show the same dialog layout; they differ only in the text and in what
        // confirm does. With permission already held, confirm goes straight to the scanner.
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            AnyLayer.dialog(requireContext())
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
                            // addOnClickToDismissListener closes the dialog and then runs this,
                            // opening the scanner.
                            clickSelectPhoto();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            // 可以根据需求设置数据
                            TextView tv1 = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tv2 = (TextView) layer.requireViewById(R.id.tv_message);
                            tv1.setText("扫码下单");
                            tv2.setText("扫码骑手端二维码即可下单");
                        }
                    })
                    .show();
        } else {
            // Without permission, the dialog first explains why the camera and storage are needed,
            // and confirm then asks for them.
            AnyLayer.dialog(requireContext())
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
                            // On grant the scanner opens; on denial a toast is shown for each
                            // denied camera or read-storage permission, in both the permanent and
                            // the plain denied lists. Any other permission in the groups gets no
                            // toast.
                            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    clickSelectPhoto();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    // Only CAMERA and READ_EXTERNAL_STORAGE are matched; if both
                                    // were denied, two toasts are queued one after the other.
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
                            // 可以根据需求设置数据
                            TextView tv1 = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tv2 = (TextView) layer.requireViewById(R.id.tv_message);
                            tv1.setText("温馨提示");
                            tv2.setText("扫码下单需要获取您手机拍照和存储权限才能正常使用！");
                        }
                    })
                    .show();
        }
    }

    /**
     * Posts the list request for mPage and routes the result by page: page 1 replaces the adapter
     * data and ends a refresh, later pages append and end a load-more. The request is tagged with
     * this fragment so onDestroy can cancel it.
     */
    private void getData() {
        OkGo.<BaseResponse<ThirdOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.THIRD_ORDER_LIST)
                .params("page", mPage)
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<ThirdOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ThirdOrderBean>> response) {
                        // A response only counts as success when the HTTP call succeeded and the
                        // body code is 200; anything else falls to the message branch below.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ThirdOrderBean orderBean = response.body().getData();
                            if (mPage == 1) {
                                mThirdOrderAdapter.setList(orderBean.getData());
                                // getCount is compared with the page number, so it acts as the
                                // number of pages. With count 3, page 1 or 2 ends normally, while
                                // page 3 ends with no-more-data, which blocks further load-more.
                                if (mPage < orderBean.getCount()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                mThirdOrderAdapter.addData(orderBean.getData());
                                if (mPage < orderBean.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // Shows the server's message; on page 1 the list is cleared so the
                            // empty view appears, and on later pages the loaded rows are kept, but
                            // load-more is closed.
                            ToastUtils.showShort(response.body().getMsg());
                            if (mPage == 1) {
                                binding.refresh.finishRefreshWithNoMoreData();
                                mThirdOrderAdapter.setList(null);
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<ThirdOrderBean>> response) {
                        super.onError(response);
                        // A failed first page ends the refresh and clears the list; a failed later
                        // page keeps the rows and rolls mPage back. For example, page 3 fails,
                        // mPage returns to 2, and the next pull asks for page 3 again.
                        if (mPage == 1) {
                            binding.refresh.finishRefresh();
                            mThirdOrderAdapter.setList(null);
                        } else {
                            binding.refresh.finishLoadMore();
                            mPage--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error alike, so the parent
                        // BusinessFragment gets the current row count after every load, including
                        // 0 after a cleared first page.
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null) {
                            if (parentFragment instanceof BusinessFragment) {
                                ((BusinessFragment) parentFragment).setThirdCount(mThirdOrderAdapter.getData().size());
                            }
                        }
                    }
                });
    }

    /**
     * 获取订单状态
     */
    private void getOrderStatus(final String orderid, final int winNumber, final String price) {
        // Asks the server for the order's current status before paying; only status 0 opens the
        // payment screen, and any other status with a 200 code does nothing visible.
        OkGo.<BaseResponse<OrderStatusBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ORDER_STATUS)
                .params("orderid", orderid)
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<OrderStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            if (response.body().getData().getStatus() == 0) {
                                //订单待支付
                                OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, orderid, price, winNumber, OrderPayActivity.FINISH_TYPE_NONE);
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling by tag stops pending list and status requests from this fragment, so their
        // callbacks do not run against a destroyed view.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's result for REQUEST_CODE_SCAN with RESULT_OK is handled; a cancelled
        // scan or a missing intent is ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner returns the decoded text under the codedContent extra.
                String content = data.getStringExtra("codedContent");
                // Text that is not valid JSON for PlaceOrderBean, or a null content, whose
                // toString call throws a NullPointerException, is caught and leaves placeOrderBean
                // null.
                try {
                    placeOrderBean = GsonUtils.getInstance().fromJson(content.toString().trim(), PlaceOrderBean.class);
                } catch (RuntimeException e) {
                    placeOrderBean = null;
                }
                // Stops here when nothing was parsed or the payload has no type, so the code below
                // can call getType safely.
                if (placeOrderBean == null || placeOrderBean.getType() == null) {
                    return;
                }
                // Only payloads of this one type open the create screen, with type, name, mobile
                // and time passed as extras; any other type is only logged.
                if (placeOrderBean.getType().equals("caocaosong")) {
                    //如果是骑手的小程序码  跳转下单页
                    Bundle bundle = new Bundle();
                    bundle.putString("type", placeOrderBean.getType());
                    bundle.putString("name", placeOrderBean.getName());
                    bundle.putString("mobile", placeOrderBean.getMobile());
                    bundle.putString("time", placeOrderBean.getTime());
                    ActivityUtils.startActivity(bundle, CreateBusinessOrderNewActivity.class);
                }
                Log.e("SSS", "onActivityResult: 扫描结果为：" + content);
                Log.e("SSS", "onActivityResult: 扫描结果为：" + placeOrderBean.getType());
            }
        }
    }

    public void clickSelectPhoto() {
        // Opens the scanner directly when both permission groups are held; otherwise asks for them
        // and opens it only on grant, with the same denial toasts as createScanOrder.
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            Intent intent = new Intent(requireContext(), CaptureActivity.class);
            // Configures the scanner without the bottom bar, album or flashlight, so a code can
            // only come from the camera, and with a beep and vibration on a successful scan.
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
            config.setPlayBeep(true);//是否播放提示音
            config.setShake(true);//是否震动
            config.setShowAlbum(false);//是否显示相册
            config.setShowFlashLight(false);//是否显示闪光灯
            intent.putExtra("zxingConfig", config);
            // The result comes back to onActivityResult under REQUEST_CODE_SCAN.
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            PermissionUtils.permissionGroup("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // Builds the same intent and config as the granted branch above; a change to
                    // one should be copied to the other.
                    Intent intent = new Intent(requireContext(), CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
                    config.setPlayBeep(true);//是否播放提示音
                    config.setShake(true);//是否震动
                    config.setShowAlbum(false);//是否显示相册
                    config.setShowFlashLight(false);//是否显示闪光灯
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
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
    }
}
