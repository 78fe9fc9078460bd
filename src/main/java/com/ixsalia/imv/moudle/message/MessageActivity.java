/*
 * Shows a paged list of messages fetched from the server, and opens a detail screen when one is
 * tapped. onInitView prepares the list and calls requestMessages for page 1. Each successful reply
 * either creates the adapter (first page) or appends to it (later pages). The load-more listener
 * bumps pageIndex and calls requestMessages again, so pageIndex, loadedCount and messageAdapter
 * are state shared between the network callback and the scroll listener. A failed later page rolls
 * pageIndex back so the same page is asked for again.
 */
package com.ixsalia.imv.moudle.message;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.MessageAdapter;
import com.ixsalia.imv.moudle.bean.MessageBean;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.ToastUtils;
import unnamed.TypeReference;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.rc_message)
    RecyclerView recycleView;
    /**
     * Stays null until the first successful reply; the callback uses that null check to tell the
     * first page from later ones.
     */
    MessageAdapter messageAdapter;
    /**
     * Set to false once the first page is shown; it decides whether a 400 reply shows the empty
     * view or only ends load-more.
     */
    boolean firstPage = true;
    private int pageSize = 10;// 每页请求10条数据
    /**
     * Only the first page's size is written here, and later pages never update it. The load-more
     * check compares against the first page count: a first page of 7 items gives 7 < 10, and
     * load-more stays off.
     */
    private int loadedCount = 10;// 列表已加载的条数（初始值为10）
    private boolean canLoadMore = true;// 是否可以加载下一页
    /**
     * 1-based page number sent as 'page'. It is incremented before each load-more request and
     * decremented when a later page fails.
     */
    int pageIndex=1;

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.message), "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                MessageActivity.this.finish();
            }
        });
        setupRecyclerView();
    }


    private void setupRecyclerView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The progress indicator shown after starting the request is hidden again in both
        // onSuccess and onError.
        requestMessages();
        showProgress();
    }

    private void requestMessages() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        // Both the HttpParams and the plain map start from the same endpoint and common
        // parameters. The map only feeds the signature, and the empty key list names no extra
        // fields to sign. The page number is added after signing, so it is not part of the signed
        // set.
        HttpParams httpParams = RequestFactory.buildHttpParams(HttpConfig.Get_Message, RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildParamMap(HttpConfig.Get_Message, RequestFactory.commonParams());
        httpParams.put("sign", RequestFactory.sign(RequestFactory.parseSignKeys(""), map));
        httpParams.put("page", pageIndex + "");
        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String result) {
                hideProgress();
                TypeReference<BaseResponse<MessageBean>> typeReference = new TypeReference<BaseResponse<MessageBean>>() {
                };
                GsonParser parser = new GsonParser();
                BaseResponse<MessageBean> bean = parser.fromJson(result, typeReference.getType());
                // Both "200" and "0" count as success; any code other than these and "400" leaves
                // the list unchanged.
                if (bean.getRetCode().equals("200") || bean.getRetCode().equals("0")) {
                    // First page: the adapter is built from this reply's items, and loadedCount is
                    // taken from their count.
                    if (messageAdapter == null) {
                        firstPage = false;
                        messageAdapter = new MessageAdapter(bean.getRetValue().getRet());
                        recycleView.setAdapter(messageAdapter);

                        loadedCount = bean.getRetValue().getRet().size();
                        if (loadedCount < pageSize) {// 首页数据未加载满一页时，不可加载更多
                            recycleView.setAdapter(messageAdapter);
                            // With fewer than pageSize items, load-more is switched off and no
                            // listener is attached; with 10 or more, the listener is attached
                            // instead.
                            messageAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        }else {
                            setLoadMoreListener();
                        }
                    } else {
                        // Later pages are appended, and the load-more spinner is reset so the next
                        // scroll to the end can trigger another page.
                        messageAdapter.addData(bean.getRetValue().getRet());
                        messageAdapter.getLoadMoreModule().loadMoreComplete();
                        messageAdapter.notifyDataSetChanged();
                        setLoadMoreListener();
                    }
                    // Re-attached on every successful reply; it reads the item from the adapter's
                    // current data, so appended rows are covered too.
                    setItemClickListener();
                } else if (bean.getRetCode().equals("400")) {
                    // A 400 on the first request means there is nothing to show; on a later page
                    // it ends load-more.
                    if (firstPage) {
                        EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.showEmptyView("还没有消息呦", MessageActivity.this, recycleView, 0);
                    }else
                        messageAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
                // Only later pages are rolled back, because the adapter exists only after page 1
                // succeeded. A first-page failure leaves pageIndex at 1 and no list.
                if (messageAdapter != null) {
                    pageIndex--;
                    messageAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void setItemClickListener() {
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes into the adapter's data list, which holds every loaded page
                // in order.
                MessageBean.RetBean bean = (MessageBean.RetBean) adapter.getData().get(position);
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                intent.putExtra("id", bean.getId());
                // The row's image view is paired with the "SharedImage" transition name so it can
                // animate into the detail screen. MessageDetailActivity postpones its enter
                // transition until its own image is handled.
                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.message_image_view);
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(MessageActivity.this, new Pair<View, String>(imageView, "SharedImage"));
                startActivity(intent, optionsCompat.toBundle());
            }
        });
    }

    private void setLoadMoreListener() {
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting with zero delay runs the load on a later pass of the main loop rather
                // than inside the adapter's load-more callback.
                recycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageIndex moves before the check, so it advances even when load-more
                        // just ends.
                        pageIndex++;
                        if (loadedCount < pageSize) {// 已经加载的（ 即服务器上所有的记录）小于每页请求的记录
                            messageAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            if (canLoadMore) {
                                requestMessages();
                            } else {
                                canLoadMore = false;
                                ToastUtils.show(MessageActivity.this, "网络出错");
                                messageAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }
                }, 0);
            }
        });
    }
}
