/*
 * Shows a paged list of either order records (type 1) or recommendation records (any other type),
 * filtered by today, week or month. The "type" intent extra is fixed at creation and decides which
 * adapter is built and which loader the refresh and load-more listeners call. Because only the
 * matching adapter exists, getData may only run for type 1 and getDataRecommend only for other
 * types. A period tab stores dataType and triggers a refresh, which resets page to 1 and replaces
 * the list. Load-more increments page and appends, and the simulated tap on "today" at the end
 * starts the first load.
 */
package com.ixsalia.imv.mine.yewuyuan;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityYwyOrderListBinding;
import com.ixsalia.imv.mine.adapter.YwyOrderAdapter;
import com.ixsalia.imv.mine.adapter.YwyRecommendAdapter;
import com.ixsalia.imv.mine.bean.YwyOrderBean;
import com.ixsalia.imv.mine.bean.YwyRecommendBean;

public class YwyOrderListActivity extends BaseActivity {
    private ActivityYwyOrderListBinding binding;
    /**
     * Period filter sent as the "type" parameter: 1 for today, 2 for week, 3 for month, set by the
     * tab handlers.
     */
    private int dataType = 1;
    /**
     * The 1-based page shared by both loaders; it is 0 until the first refresh sets it to 1.
     */
    private int page;
    /**
     * Mode chosen from the intent: 1 means order records, anything else means recommendation
     * records.
     */
    private int type;
    private YwyOrderAdapter orderAdapter;
    private YwyRecommendAdapter recommendAdapter;

    @Override
    public void getContentLayout() {
        binding = ActivityYwyOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YwyOrderListActivity.this.finish();
            }
        });
        // A missing extra falls back to 1, the order mode.
        type = getIntent().getIntExtra("type", 1);
        binding.toolbar.setTitle(type == 1 ? "订单明细" : "推荐明细");
        binding.tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab handler selects its own tab and deselects the other two, so exactly one
                // period shows as selected.
                binding.tvToday.setSelected(true);
                binding.tvMonth.setSelected(false);
                binding.tvWeek.setSelected(false);
                dataType = 1;
                // autoRefresh shows the refresh header and fires onRefresh, which resets page and
                // reloads with the new dataType.
                binding.refresh.autoRefresh();
            }
        });
        binding.tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvWeek.setSelected(true);
                binding.tvToday.setSelected(false);
                binding.tvMonth.setSelected(false);
                dataType = 2;
                binding.refresh.autoRefresh();
            }
        });
        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvMonth.setSelected(true);
                binding.tvToday.setSelected(false);
                binding.tvWeek.setSelected(false);
                dataType = 3;
                binding.refresh.autoRefresh();
            }
        });
        binding.rv.addItemDecoration(new DividerItemDecoration(YwyOrderListActivity.this, RecyclerView.VERTICAL, R.drawable.shape_divider, 15, 15));
        if (type == 1) {
            orderAdapter = new YwyOrderAdapter();
            orderAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
            orderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(YwyOrderListActivity.this, "暂无数据", R.mipmap.empty_data));
            binding.rv.setAdapter(orderAdapter);

            // The page is advanced before the fetch, so the request asks for the page after the
            // last one loaded.
            orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    page++;
                    getData();
                }
            });
        } else {
            recommendAdapter = new YwyRecommendAdapter();
            recommendAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
            recommendAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(YwyOrderListActivity.this, "暂无数据", R.mipmap.empty_data));
            binding.rv.setAdapter(recommendAdapter);

            recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    page++;
                    getDataRecommend();
                }
            });
        }
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh restarts at page 1, which makes the success handler replace the
                // list rather than append to it.
                page = 1;
                if (type == 1){
                    getData();
                }else {
                    getDataRecommend();
                }
            }
        });
        // callOnClick runs the "today" handler directly: it selects that tab, sets dataType to 1
        // and starts the first refresh.
        binding.tvToday.callOnClick();
    }

    /**
     * 获取订单数据
     */
    private void getData() {
        String admin_id = SPUtils.getInstance().getString("admin_id");
        String mobile = SPUtils.getInstance().getString("mobile");
        // getData is only wired up when type is 1, so in practice the method sent is
        // YWY_ORDER_LIST.
        PostRequest<BaseResponse<YwyOrderBean>> request = OkGo.<BaseResponse<YwyOrderBean>>post("https://api.delivery-service.example/v1/entry")
                .tag(this)
                .params("method", type == 1 ? Method.YWY_ORDER_LIST : Method.YWY_RECOMMEND_LIST)
                .params("admin_id", admin_id)
                .params("mobile", mobile)
                .params("page", page)
                .params("type", dataType)
                .params("sign", "method,admin_id,mobile,page,type");
        request.execute(new JsonCallback<BaseResponse<YwyOrderBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<YwyOrderBean>> response) {
                super.onSuccess(response);
                // The refresh header is closed before the code is checked, so it closes on every
                // successful reply.
                binding.refresh.finishRefresh();
                YwyOrderBean data = response.body().getData();
                if (response.body().getCode() == 200) {
                    // countPage is the total page count. With countPage 3, reaching page 3 ends
                    // load-more, while page 2 leaves it ready to fetch page 3.
                    if (data.getCountPage() <= page) {
                        orderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        orderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Page 1 replaces the list, which covers a tab change or a pull-to-refresh;
                    // later pages are appended.
                    if (page == 1) {
                        orderAdapter.setList(data.getData());
                    } else {
                        orderAdapter.addData(data.getData());
                    }
                } else {
                    // On a non-200 code the server message is shown and load-more is marked
                    // complete, so scrolling can request the page again.
                    ToastUtils.showShort(response.body().getMsg());
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onError(Response<BaseResponse<YwyOrderBean>> response) {
                super.onError(response);
                binding.refresh.finishRefresh();
                // A transport error ends load-more, so no further pages are offered until the next
                // refresh.
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    /**
     * 获取推荐数据
     */
    private void getDataRecommend() {
        String admin_id = SPUtils.getInstance().getString("admin_id");
        String mobile = SPUtils.getInstance().getString("mobile");
        // Mirrors getData, but uses the recommendation bean and adapter and always sends
        // YWY_RECOMMEND_LIST.
        PostRequest<BaseResponse<YwyRecommendBean>> request = OkGo.<BaseResponse<YwyRecommendBean>>post("https://api.delivery-service.example/v1/entry")
                .tag(this)
                .params("method", Method.YWY_RECOMMEND_LIST)
                .params("admin_id", admin_id)
                .params("mobile", mobile)
                .params("page", page)
                .params("type", dataType)
                .params("sign", "method,admin_id,mobile,page,type");
        request.execute(new JsonCallback<BaseResponse<YwyRecommendBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<YwyRecommendBean>> response) {
                super.onSuccess(response);
                binding.refresh.finishRefresh();
                YwyRecommendBean data = response.body().getData();
                if (response.body().getCode() == 200) {
                    // Uses the same last-page rule as the order loader: once page reaches
                    // countPage, load-more is ended.
                    if (data.getCountPage() <= page) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    if (page == 1) {
                        recommendAdapter.setList(data.getData());
                    } else {
                        recommendAdapter.addData(data.getData());
                    }
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                    recommendAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onError(Response<BaseResponse<YwyRecommendBean>> response) {
                super.onError(response);
                binding.refresh.finishRefresh();
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }
}
