/*
 * Shows the finished-orders tab as a paged list loaded by a POST request. The date range comes
 * from the host MineOrderActivity, so this fragment only works inside that activity. initData
 * connects the refresh layout to getOrderList, and the shared mPage field records the page last
 * requested. getOrderList's callback replaces or appends adapter rows, then settles the refresh or
 * load-more state by comparing loaded rows with the server's total count, and writes count and
 * amount through setOrderCount. Both event handlers just start a fresh refresh, and onDestroy
 * cancels requests tagged with this fragment.
 */
package com.ixsalia.imv.order.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.api.BaseResponse;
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
import com.ixsalia.imv.business.CreateBusinessOrderNewActivity;
import com.ixsalia.imv.business.CreatePicOrderActivity;
import com.ixsalia.imv.databinding.FragmentFinishedOrderBinding;
import com.ixsalia.imv.main.HelpBuyNewActivity;
import com.ixsalia.imv.main.PaiduiActivity;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.CreateHelpSendOrderActivity;
import com.ixsalia.imv.order.CreateHuoYunOrderActivity;
import com.ixsalia.imv.order.bean.MineOrderBean;
import com.ixsalia.imv.order.bean.OrderDelEvent;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已完成
 */
public class FinishOrderFragment extends BaseFragment {

    /**
     * Set in getContentView; every other method dereferences it, so they must run after the view
     * has been inflated.
     */
    private FragmentFinishedOrderBinding binding;
    public FinishOrderFragment(){}

    /**
     * The argument bundle is empty and nothing in this class reads arguments.
     */
    public static FinishOrderFragment newInstance() {
        Bundle args = new Bundle();
        FinishOrderFragment fragment = new FinishOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFinishedOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Refresh resets to page 1 and load-more advances mPage before requesting; a failed
        // load-more is rolled back in onError so the next attempt asks for the same page again.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getOrderList(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getOrderList(mPage);
            }
        });
        mOrderAdapter = new OrderAdapter();
        // Shown whenever the list is empty, including after setList(null) on a failed first page.
        mOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
        binding.rvOrder.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Debounces repeated taps on the same view id so one tap opens only one screen.
                if (Utils.isFastClick(view.getId())) {
                    return  ;
                }
                // The position indexes the adapter's data list directly, so the detail screen gets
                // the order_id of the tapped row.
                MineOrderBean.DataBean data = mOrderAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", data.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });
        // Only these two ids reach the child listener, so its else branch below can only be the
        // photo view.
        mOrderAdapter.addChildClickViewIds(R.id.tv_one_more, R.id.iv_pic_order);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return  ;
                }
                MineOrderBean.DataBean data = mOrderAdapter.getData().get(position);
                // Picks the form used to place the same order again by order type: 1 and 3 split
                // on vehicle, 2 opens the buy screen without an order id, 4 picks by photo flag
                // and source, 5 and 6 open PaiduiActivity with that type, and any other type does
                // nothing.
                if (view.getId() == R.id.tv_one_more) {
                    if (data.getOrder_type() == 3 || data.getOrder_type() == 1) {
                        // A vehicle value of 2 or less opens the help-send form; for example
                        // vehicle 3 skips this block and opens the freight form.
                        if (data.getVehicle() <= 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", data.getOrder_id());
                            ActivityUtils.startActivity(bundle, CreateHelpSendOrderActivity.class);
                            // Without this return the freight form below would also be started.
                            return  ;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", data.getOrder_id());
                        ActivityUtils.startActivity(bundle, CreateHuoYunOrderActivity.class);
                    } else if (data.getOrder_type() == 2) {
                        ActivityUtils.startActivity(HelpBuyNewActivity.class);
                    } else if (data.getOrder_type() == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", data.getOrder_id());
                        // Photo orders take priority; otherwise source "caocaosong" opens the
                        // business form without the "sanfang" flag and any other source sets it to
                        // "1".
                        if (data.getIs_photo_order() == 1) {
                            ActivityUtils.startActivity(bundle, CreatePicOrderActivity.class);
                        } else if ("caocaosong".equals(data.getSource())) {
                            ActivityUtils.startActivity(bundle, CreateBusinessOrderNewActivity.class);
                        } else {
                            bundle.putString("sanfang", "1");
                            ActivityUtils.startActivity(bundle, CreateBusinessOrderNewActivity.class);
                        }
                    } else if (data.getOrder_type() == 6) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 6);
                        ActivityUtils.startActivity(bundle, PaiduiActivity.class);
                    } else if (data.getOrder_type() == 5) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 5);
                        ActivityUtils.startActivity(bundle, PaiduiActivity.class);
                    }
                } else {
                    // Reached only from iv_pic_order; opens the order's photo URL in the enlarged
                    // image screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getPhoto_order_url());
                    ActivityUtils.startActivity(bundle, BigImageActivity.class);
                }
            }
        });
        // Fires onRefresh, so page 1 loads as soon as setup finishes.
        binding.refresh.autoRefresh();
    }

    /**
     * Starts at 1; onRefresh sets it to 1, onLoadMore increments it and a failed load-more
     * decrements it.
     */
    private int mPage = 1;//第几页
    private OrderAdapter mOrderAdapter;

    /**
     * MineOrderActivity posts this after a new date range is picked; reloading from page 1 sends
     * the new start and end dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDispatcherEvent(OrderRefreshEvent event) {
        binding.refresh.autoRefresh();
    }

    /**
     * A deleted order is dropped by reloading from page 1 rather than by editing the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderDelEvent(OrderDelEvent event) {
        binding.refresh.autoRefresh();
    }

    /**
     * The callback branches on the captured page argument, not on mPage, so it handles the page
     * that was actually requested. requireActivity throws if the fragment is detached, and the
     * cast fails if the host is another activity.
     */
    private void getOrderList(int page) {
        MineOrderActivity mineOrderActivity = (MineOrderActivity) requireActivity();
        // Tagging with this fragment lets onDestroy cancel the request by tag.
        OkGo.<BaseResponse<MineOrderBean>>post("https://api.orders.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_FINISH_ORDER)
                .params("page", page)
                .params("start_date", mineOrderActivity.getStartData())
                .params("end_date", mineOrderActivity.getEndData())
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<MineOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineOrderBean>> response) {
                        // More data remains while loaded rows are fewer than count; with count 25,
                        // page 1 of 20 rows keeps load-more on, and page 2 adding 5 reaches 25 and
                        // ends it.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            MineOrderBean mineOrderBean = response.body().getData();
                            if (page == 1) {
                                mOrderAdapter.setList(mineOrderBean.getData());
                                if (mOrderAdapter.getData().size() < mineOrderBean.getCount()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                mOrderAdapter.addData(mineOrderBean.getData());
                                if (mOrderAdapter.getData().size() < mineOrderBean.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // Summary shows the server's total count and amount, not the number of
                            // rows loaded so far.
                            setOrderCount(mineOrderBean.getCount(), mineOrderBean.getAmount());
                        } else {
                            // A non-200 code on page 1 clears the list and zeroes the summary; on
                            // a later page it only marks that no more data is available.
                            if (page == 1) {
                                mOrderAdapter.setList(null);
                                binding.refresh.finishRefreshWithNoMoreData();
                                setOrderCount(0, "0");
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<MineOrderBean>> response) {
                        super.onError(response);
                        // On a request error the first page is cleared like a bad code, while a
                        // later page steps mPage back and finishLoadMore(false) marks the load as
                        // failed so the user can pull again.
                        if (page == 1) {
                            mOrderAdapter.setList(null);
                            binding.refresh.finishRefreshWithNoMoreData();
                            setOrderCount(0, "0");
                        } else {
                            mPage--;
                            binding.refresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Labels stay in the default color while the count, unit and amount are orange; gaps of 4 dp
     * and 15 dp are converted to pixels, and create() applies the text to tvOrderCount.
     */
    private void setOrderCount(int count, String amount) {
        SpanUtils.with(binding.tvOrderCount)
                .append("数量:")
                .appendSpace(ConvertUtils.dp2px(4))
                .append("" + count)
                .setForegroundColor(getResources().getColor(R.color.color_orange))
                .append("单")
                .setForegroundColor(getResources().getColor(R.color.color_orange))
                .appendSpace(ConvertUtils.dp2px(15))
                .append("金额:")
                .appendSpace(ConvertUtils.dp2px(4))
                .append(amount)
                .setForegroundColor(getResources().getColor(R.color.color_orange))
                .create();
    }


    @Override
    public void onDestroy() {
        // Cancels any request still in progress that getOrderList tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
