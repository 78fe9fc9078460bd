/*
 * Shows the user's balance records as a paged list in a RecyclerView. onInitView sets the title
 * and back button, and initViews shows progress and asks for page 1. Each successful reply either
 * creates the adapter (first page) or appends to it, then loadNextPage increments page and starts
 * a LoadMoreHelper whose onLoadMore calls requestDetails again. The fields page and pageSize are
 * shared between the request callback and that load-more loop. A failing first page shows an empty
 * or error view, while a failing later page ends or fails the load-more.
 */
package com.ixsalia.imv.moudle.recharge;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.DetailsOfBlancesAdapter;
import com.ixsalia.imv.moudle.bean.YuEDetails;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.lang.reflect.Type;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.EmptyViewHelper;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;

public class DetailsOfBalanceActivity extends BaseActivity {


    @BindView(R.id.recycleView) RecyclerView mRecycleView;
    private DetailsOfBlancesAdapter adapter;
    /**
     * Starts at 10 and is overwritten with the row count of the latest reply. It is passed to
     * LoadMoreHelper.start and compared with 10 to decide whether more pages are worth requesting.
     */
    private int pageSize=10;
    /**
     * Only loadNextPage increments this, and a failed later page keeps it.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.details_of_blances_activity;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.balance_detailed),"");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                finish();
            }
        });
        initViews();
    }
    private void initViews() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        showProgress();
        requestDetails();
    }

    private void requestDetails() {
        // The current page number is sent as a string, so every call asks for whatever page holds
        // at that moment.
        OkGoUtils.RequestOption option = RequestFactory.buildPageRequest(this, HttpConfig.YU_E_DETAIL,page+"");
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String message) {
                hideProgress();
                Type type =new TypeReference<BaseResponse<YuEDetails>>(){}.getType();
                BaseResponse<YuEDetails> baseResponse=new GsonParser().fromJson(message,type);
                // Only "200" counts as success here. Any other code goes to the empty-view or
                // load-more-end branch below.
                if (baseResponse.getRetCode().equals("200")) {
                    pageSize=baseResponse.getRetValue().getData().size();
                    if (adapter == null) {
                        adapter = new DetailsOfBlancesAdapter(baseResponse.getRetValue().getData());
                        mRecycleView.setAdapter(adapter);
                        // Example: a first page of 7 rows gives pageSize 7, which is below 10, so
                        // load-more is disabled and no second page is requested. A first page of
                        // 10 rows calls loadNextPage, which sets page to 2.
                        if (pageSize < 10) {
                            mRecycleView.setAdapter(adapter);
                            adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        }else {
                            loadNextPage();
                        }
                    }else {
                        // Later pages are appended and the pending load-more is marked complete.
                        // loadNextPage then arms the following page, whatever this page's size
                        // was.
                        adapter.addData(baseResponse.getRetValue().getData());
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        loadNextPage();
                    }
                }else {
                    // page only rises above 1 through loadNextPage, which runs only after the
                    // adapter is created, so the else branch can use adapter.
                    if (page == 1) {
                        EmptyViewHelper.showEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.showEmpty("", DetailsOfBalanceActivity.this, mRecycleView, 0);
                    } else {
                        // A non-200 reply on a later page is treated as the end of the data.
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
                if (page == 1) {
                    EmptyViewHelper.showError(DetailsOfBalanceActivity.this, mRecycleView, 0);
                } else {
                    // Keeps the increment made in loadNextPage, so the retry asks for the page that
                    // failed.
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
    /**
     * page is incremented before the helper is started so that the next onLoadMore requests the
     * following page. A new LoadMoreHelper is built on every call.
     */
    private void loadNextPage() {
        page++;
        new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestDetails();
            }
        }).start(adapter, mRecycleView, pageSize);
    }
}
