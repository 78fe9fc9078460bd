/*
 * Lets the user look up orders by a mobile number and shows either matching orders or a list of
 * previously searched numbers, in two RecyclerViews whose visibility is swapped. The history list
 * is fetched from the server on start, when the field is emptied and after each successful delete;
 * tapping a number fills the field and runs a search, and the list's footer offers to clear every
 * entry. A search posts the number and page with a signature, builds a new result adapter for page
 * 1 and appends later pages through the adapter's load-more module. The page counters, the result
 * adapter and the cached numbers are state shared by these callbacks, and resetting orderAdapter
 * to null and page to 1 is what marks a fresh search.
 */
package com.ixsalia.imv.moudle.myorder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.SearchOrderAdapter;
import com.ixsalia.imv.adapter.SearchPhoneNumberAdapter;
import com.ixsalia.imv.moudle.bean.HistoryPhoneNumber;
import com.ixsalia.imv.moudle.bean.OrderBean;
import com.ixsalia.imv.moudle.bean.ReturnNull;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlertDialogBuilder;
import unnamed.DialogHelper;
import unnamed.DimenUtils;
import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.InputUtils;
import unnamed.RequestFactory;
import unnamed.SimpleTextWatcher;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.TypeReference;

/**
* 项目名称：IMV
* 类描述：查询订单
*/
public class SearchOrderActivity extends Activity {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Bound to the cancle_tv view and used as the clear button, which is visible only while the
     * field has text.
     */
    @BindView(R.id.cancle_tv)
    ImageView mImageView;
    /**
     * Holds the search history, while recycleView holds order results; the code toggles them so
     * that one is shown at a time.
     */
    @BindView(R.id.number_recycle_view)
    RecyclerView number_recycle_view;

    /**
     * Rebuilt for every new search; null means the next successful response is page 1 and gets a
     * fresh adapter instead of being appended.
     */
    private SearchOrderAdapter orderAdapter;
    private SearchPhoneNumberAdapter phoneNumberAdapter;
    /**
     * Cleared once the first result adapter is made; after that, a 400 reply ends load-more if an
     * adapter exists, instead of showing the no-data view.
     */
    private boolean isFirstLoad = true;
    /**
     * Holds only the most recent page returned by the server, not the accumulated list; later
     * pages are appended to the adapter from here.
     */
    private List<OrderBean.DataBean> orders = new ArrayList<>();
    /**
     * Mobile numbers of the current history list, kept so the clear-all dialog can send them all
     * in one request.
     */
    private List<String> phoneNumbers = new ArrayList<>();

    private int pageSize = 10;
    /**
     * Set from the size of the first page when the result adapter is created; onLoadMore compares
     * it with pageSize to decide whether more pages exist.
     */
    private int lastLoadCount = 10; //上一次加载的响应成功条数
    private boolean canRequestMore = true;
    /**
     * Page sent with each search, starting at 1; onLoadMore increments it before deciding whether
     * to request.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_order_activity);
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        // Binding must come after setContentView so the annotated views exist, and before
        // setupViews, which uses them.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The length check runs before the action check, so any editor action on text that
                // is not 11 characters long, e.g. 10, is consumed with a toast and no search.
                if (searchEt.getText().toString().length() != 11) {
                    InputUtils.hideKeyboard(SearchOrderActivity.this);
                    ToastUtils.showToast(SearchOrderActivity.this, "请输入正确的手机号");
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtils.hideKeyboard(SearchOrderActivity.this);
                    //搜索功能实现
                    orderAdapter = null;
                    // Together with clearing orderAdapter just above, this makes searchOrders
                    // treat the response as the first page of a new search.
                    page = 1;
                    searchOrders();
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s) {
                // Non-empty text shows the clear button; emptying the field reloads the history
                // from the server.
                if (s.length() > 0) {
                    mImageView.setVisibility(View.VISIBLE);
                } else {
                    loadHistoryPhoneNumbers();
                    mImageView.setVisibility(View.GONE);
                }
            }
        });
        InputUtils.showKeyboard(this, searchEt);

        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() { //搜索栏获取焦点变化Listener
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { //获取焦点，显示历史记录
                    // Gaining focus always switches to the history view and hides any results.
                    EmptyViewHelper.showEmptyView("", SearchOrderActivity.this, recycleView, 1);
                    number_recycle_view.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }
            }
        });

        // Fills the history list on start; the request is asynchronous, so the list appears only
        // when the response arrives.
        loadHistoryPhoneNumbers();
    }

    @OnClick({R.id.left_image, R.id.cancle_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.cancle_tv:
                // Does nothing when the field is already empty; otherwise it clears the field and
                // returns to the history view.
                if (searchEt.getText().toString().length() > 0) {
                    searchEt.setText("");
                    mImageView.setVisibility(View.GONE);
                    number_recycle_view.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /*
     * 根据手机号搜索
     */
    private void searchOrders() {

        // The result list is shown before the request is sent, so any earlier results stay visible
        // until the response arrives.
        recycleView.setVisibility(View.VISIBLE);
        number_recycle_view.setVisibility(View.GONE);
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();

        HttpParams httpParams = RequestFactory.createHttpParams(HttpConfig.Search_Order, RequestFactory.commonParams());
        Map<String, String> params = RequestFactory.createSignParams(HttpConfig.Search_Order, RequestFactory.commonParams());
        params.put("mobile", searchEt.getText().toString());// 手机号
        params.put("page", page + "");
        // The signature is computed over mobile and page taken from params, while the same values
        // are put into httpParams separately; both copies must carry identical values, or the sent
        // fields will not match what was signed.
        httpParams.put("sign", RequestFactory.sign(RequestFactory.parseKeys("mobile,page"), params));
        httpParams.put("mobile", searchEt.getText().toString());// 手机号
        httpParams.put("page", page + "");// 页码

        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String response) {
                InputUtils.hideKeyboard(SearchOrderActivity.this);
                BaseResponse<OrderBean> r = new GsonParser().fromJson(response, new TypeReference<BaseResponse<OrderBean>>() {
                }.getType());

                // Both 200 and 0 count as success; any code other than these and 400 is ignored
                // and leaves the view unchanged.
                if (r.getRetCode().equals("200") || r.getRetCode().equals("0")) {
                    orders = r.getRetValue().getData();

                    // First page of a search: a new adapter replaces whatever the RecyclerView
                    // showed before.
                    if (orderAdapter == null) {
                        isFirstLoad = false;
                        orderAdapter = new SearchOrderAdapter(r.getRetValue().getData());
                        recycleView.setAdapter(orderAdapter);

                        // Only the first page's count is stored here; appended pages do not update
                        // it.
                        lastLoadCount = r.getRetValue().getData().size();
                        // With fewer than 8 rows, the load-more module is told to disable itself
                        // if the list does not fill the screen, and no load-more listener is
                        // bound, e.g. 5 orders show with no paging; 8 or more rows bind the
                        // listener.
                        if (r.getRetValue().getData().size() < 8) {
                            recycleView.setAdapter(orderAdapter);
                            orderAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        } else {
                            bindLoadMoreListener();
                        }
                    } else {
                        // Later pages: the new page is appended, the load-more spinner is
                        // finished, and the listener is bound again.
                        orderAdapter.addData(orders);
                        orderAdapter.getLoadMoreModule().loadMoreComplete();
                        orderAdapter.notifyDataSetChanged();

                        bindLoadMoreListener();
                    }
                    // Item clicks are bound again after each successful response so that they
                    // cover the current adapter.
                    bindOrderClickListener();

                } else if (r.getRetCode().equals("400")) {
                    // A 400 after an adapter exists is taken as no more pages; with no adapter, or
                    // before any success, the no-data image is shown instead.
                    if (!isFirstLoad) {
                        if (orderAdapter != null) {
                            orderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmptyView("", SearchOrderActivity.this, recycleView, 0);
                        }

                    } else {
                        EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.showEmptyView("", SearchOrderActivity.this, recycleView, 0);
                    }
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 订单详情
     */
    private void bindOrderClickListener() {
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which after appends holds every loaded page, and
                // passes the order id under the extra key id.
                OrderBean.DataBean orderBean = (OrderBean.DataBean) adapter.getData().get(position);

                Intent intent = new Intent(SearchOrderActivity.this, OrderMapActivity.class);
                intent.putExtra("id", orderBean.getOrder_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 加载更多
     */
    private void bindLoadMoreListener() {
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A zero delay still defers the work to a later pass of the main message queue
                // instead of running it inside the load-more callback.
                recycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the check, so it increases even when loading
                        // ends.
                        page = page + 1;
                        // Example: a first page of 10 rows gives lastLoadCount 10, which is not
                        // below pageSize 10, so page 2 is requested; a first page of 8 or 9 rows
                        // binds this listener but ends loading here.
                        if (lastLoadCount < pageSize) { //全部加载完成
                            orderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            if (canRequestMore) {
                                searchOrders();
                            } else {
                                canRequestMore = false;
                                orderAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }
                }, 0);
            }
        });
    }

    /*
     * 加载历史搜索手机号
     */
    private void loadHistoryPhoneNumbers() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();

        HttpParams httpParams = RequestFactory.createHttpParams(HttpConfig.Search_Phone_Number, RequestFactory.commonParams());
        Map<String, String> phoneNumParams = RequestFactory.createSignParams(HttpConfig.Search_Phone_Number, RequestFactory.commonParams());
        httpParams.put("sign", RequestFactory.sign(RequestFactory.parseKeys(""), phoneNumParams));

        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String response) {
                BaseResponse<List<HistoryPhoneNumber>> r = new GsonParser().fromJson(response, new TypeReference<BaseResponse<List<HistoryPhoneNumber>>>() {
                }.getType());
                if (r.getRetCode().equals("200") || r.getRetCode().equals("0")) {
                    // A new adapter is created on every successful load, so the header, footer and
                    // listeners below are attached to a fresh adapter each time.
                    phoneNumberAdapter = new SearchPhoneNumberAdapter(r.getRetValue());

                    // Rebuilt from the same response, so the clear-all dialog sends exactly the
                    // numbers that are now listed.
                    phoneNumbers.clear();
                    for (HistoryPhoneNumber h : r.getRetValue()) {
                        phoneNumbers.add(h.getMobile());
                    }

                    /**
                     * Header View
                     */
                    phoneNumberAdapter.addHeaderView(LayoutInflater.from(SearchOrderActivity.this).inflate(R.layout.recycle_header, null));

                    /**
                     * Footer View
                     */
                    View footer = LayoutInflater.from(SearchOrderActivity.this).inflate(R.layout.recycle_view_footer, null);
                    // The delete row in the footer asks for confirmation before clearing all
                    // history.
                    LinearLayout delLayout = (LinearLayout) footer.findViewById(R.id.delect_ll);
                    delLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showClearHistoryDialog();
                        }
                    });
                    phoneNumberAdapter.addFooterView(footer);
                    recycleView.setVisibility(View.GONE);
                    number_recycle_view.setVisibility(View.VISIBLE);
                    number_recycle_view.setLayoutManager(new LinearLayoutManager(SearchOrderActivity.this));
                    number_recycle_view.setAdapter(phoneNumberAdapter);
                    bindHistoryListeners(phoneNumberAdapter);
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void bindHistoryListeners(SearchPhoneNumberAdapter phoneNumberAdapter) {
        phoneNumberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delect_image_view:
                        // Only taps on a row's delete icon are handled; the number is removed on
                        // the server, and the list reloads when that succeeds.
                        HistoryPhoneNumber historyPhoneNumber = (HistoryPhoneNumber) adapter.getData().get(position);
                        deletePhoneNumber(historyPhoneNumber.getMobile());
                        break;
                }
            }
        });

        phoneNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryPhoneNumber historyPhoneNumber = (HistoryPhoneNumber) adapter.getData().get(position);
                // Fills the field with the chosen number and moves the cursor to its end, then
                // resets the adapter and page to start a fresh page-1 search; the 11-character
                // check of the keyboard path is not applied here.
                searchEt.setText(historyPhoneNumber.getMobile());
                searchEt.setSelection(searchEt.getText().length());
                orders.clear();
                orderAdapter = null;
                page = 1;
                EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                EmptyViewHelper.showEmptyView("", SearchOrderActivity.this, recycleView, 1);
                searchOrders();
            }
        });
    }


    /**
     * 删除历史手机号记录
     *
     * @param phoneNumber 手机号码
     */
    private void deletePhoneNumber(String phoneNumber) {
        // Used for a single number from a row's icon and for the comma-joined list from the
        // clear-all dialog; the value is signed under mobile_data and sent under the same key.
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.createHttpParams(HttpConfig.Del_Phone_Number, RequestFactory.commonParams());
        Map<String, String> params = RequestFactory.createSignParams(HttpConfig.Del_Phone_Number, RequestFactory.commonParams());
        params.put("mobile_data", phoneNumber);
        httpParams.put("sign", RequestFactory.sign(RequestFactory.parseKeys("mobile_data"), params));
        httpParams.put("mobile_data", phoneNumber);
        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String response) {
                BaseResponse<List<ReturnNull>> r = new GsonParser().fromJson(response, new TypeReference<BaseResponse<List<ReturnNull>>>() {
                }.getType());
                if (r.getRetCode().equals("200") || r.getRetCode().equals("0")) {
                    // Reloading replaces the list with the server's current history and shows it
                    // again.
                    loadHistoryPhoneNumbers();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /*
     * Http 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            // Tag 888 closes the dialog handled by DialogHelper; other tags are ignored.
            case 888:
                DialogHelper.dismissDialog(this);
                break;
        }
    }

    // 清空历史搜索记录提示
    private void showClearHistoryDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage("您确定清空搜索历史吗?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Joins every listed number with a trailing comma, e.g. two numbers A and B give
                // "A,B,".
                String mobile = "";
                for (String number : phoneNumbers) {
                    mobile += number + ",";
                }
                deletePhoneNumber(mobile);
                // The history list is hidden at once; a successful delete reloads it and makes it
                // visible again.
                number_recycle_view.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        builder.create();
        builder.show();

    }

}
