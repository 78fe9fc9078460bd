/*
 * Lets the user pick one coupon from a paged server list and sends the choice back to the calling
 * screen. onInitView sets the title bar and calls readExtras, which reads the request filters and
 * the current coupon id from the intent and starts loadCoupons. On the first page each successful
 * response builds the adapter, and on later pages it appends to it. It then rebinds the item
 * listeners and scrolls to the pre-selected coupon if that coupon is on the page just received.
 * The selectedPositions map is handed to the adapter and is the shared record of which coupon is
 * marked; a row click toggles it and at once calls returnResult, which sets result code 1001 and
 * closes the screen.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CouponChooseAdapter;
import com.ixsalia.imv.moudle.bean.CouponOrderBean;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.CouponRuleFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.HashMap;

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;

/**
 * 选择优惠券
 */
public class ChooseCouponActivity extends BaseActivity {

    @BindView(R.id.recycleView) RecyclerView recycleView;

    /**
     * adminId, cateId, range and money are request filters taken from the intent in readExtras and
     * passed unchanged to RequestFactory.buildCouponOption on every page request.
     */
    private String adminId;
    /**
     * 优惠券ID
     */
    private String couponId ;
    private String cateId;
    private String range;
    /**
     * Reported to the caller under the extra key "isCancle"; true until a coupon is chosen, and
     * set back to true when the chosen coupon is clicked again.
     */
    private boolean isCancelled = true;
    /**
     * Starts as the intent's "position" extra and is returned under the same key; on selection it
     * becomes the coupon's type, and on deselection the empty string.
     */
    private String couponType;
    private String money;
    /**
     * Sent as the ve request filter; readExtras falls back to "2" when the "ve" extra is missing
     * or empty.
     */
    private String veType;
    /**
     * Coupon currently chosen, or null when none; returnResult reads its amounts from here, so it
     * must be set before a non-cancel result is sent.
     */
    CouponOrderBean.DataBean selectedCoupon;
    /**
     * Shared with CouponChooseAdapter; its single key "position" holds the chosen coupon id as an
     * Integer, or -1 when nothing is chosen. Handlers clear and refill this map rather than
     * replace it, so the adapter keeps seeing the same instance.
     */
    HashMap<String, Integer> selectedPositions = new HashMap<>();
    private CouponChooseAdapter adapter;

    //分页
    private int pageSize = 10;
    /**
     * Size of the first page returned; starting equal to pageSize keeps load-more possible until a
     * response arrives. If the first page returns 7 coupons, 7 < 10 and the next load-more trigger
     * ends paging instead of fetching.
     */
    private int lastPageSize = 10;

    /**
     * Set to false after a failed request once the adapter exists; from then on load-more shows a
     * network toast and fails instead of calling loadCoupons.
     */
    private boolean canRetry = true;


    /**
     * One-based page number sent with each request; the load-more handler increments it before
     * each follow-up fetch.
     */
    int page = 1;


    @Override
    protected void onInitView(Bundle bundle) {
        setTitles(getString(R.string.choose_coupon), "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new BaseActivity.ClickAction() {
            @Override
            public void onAction() {
                finish();
            }
        });

        readExtras();

    }


    private void readExtras() {
        
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();

        adminId = intent.getStringExtra("admin_id");
        couponId = intent.getStringExtra("coupon_id");
        cateId = intent.getStringExtra("cate_id");
        range = intent.getStringExtra("range");
        couponType = intent.getStringExtra("position");
        money = intent.getStringExtra("money");


        // An incoming coupon id must be a decimal integer, since Integer.valueOf throws
        // NumberFormatException otherwise; -1 tells the adapter that nothing is selected.
        if (StringUtils.isNotEmpty(couponId)){
            selectedPositions.put("position",Integer.valueOf(couponId));
        }else {
            selectedPositions.put("position",-1);
        }
        if (StringUtils.isNotEmpty(intent.getStringExtra("ve"))){
            veType = intent.getStringExtra("ve");
        }else {
            veType = "2";
        }

        // The progress indicator stays up until the request callback hides it on success, on a
        // parse exception or on error.
        showProgress();
        loadCoupons();
    }


    private void loadCoupons() {

        OkGoUtils.RequestOption requestOption = RequestFactory.buildCouponOption(this,
                adminId,
                cateId,
                range,
                veType, money);
        // The page number is added on top of the factory options, so the same builder serves every
        // page.
        requestOption.httpParams.put("page", page + "");
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String flag, String response) {
                    try {
                        BaseResponse<CouponOrderBean> baseResponse = new GsonParser().fromJson(response,
                                new TypeReference<BaseResponse<CouponOrderBean>>() {
                                }.getType());

                        // Code "200" carries data; "1012" shows an empty view with no text; any
                        // other code only hides the progress indicator.
                        if (baseResponse.getRetCode().equals("200")) {
                            // A null adapter means this is the first page, so the adapter is
                            // created over the returned list and the code decides whether paging
                            // is needed.
                            if (adapter == null){

                                //无优惠券 显示空页面
                                lastPageSize = baseResponse.getRetValue().getCoupon_list().size();
                                if (lastPageSize==0){
                                    EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                                    EmptyViewHelper.showEmpty("暂无优惠券", ChooseCouponActivity.this, recycleView, 0);
                                }

                                adapter = new CouponChooseAdapter(baseResponse.getRetValue().getCoupon_list(), selectedPositions);
                                recycleView.setAdapter(adapter);



                                // A short first page, for example 7 items against pageSize 10,
                                // turns off load-more when the list does not fill the screen; a
                                // full page of 10 installs the load-more listener.
                                if (baseResponse.getRetValue().getCoupon_list().size() < pageSize) {

                                    recycleView.setAdapter(adapter);
                                    adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();

                                } else {

                                    bindLoadMore();
                                }

                            }else {

                                // Later pages append to the adapter's data and close the pending
                                // load-more state; an empty page then marks paging as finished.
                                adapter.addData(baseResponse.getRetValue().getCoupon_list());
                                adapter.getLoadMoreModule().loadMoreComplete();
                                adapter.notifyDataSetChanged();


                                if (baseResponse.getRetValue().getCoupon_list().size()==0){
                                    //没有加载到更多就显示加载完毕
                                    adapter.getLoadMoreModule().loadMoreEnd();

                                }
                                bindLoadMore();
                            }

                            // The listeners read from the activity's adapter field, so after each
                            // page they act on the data accumulated so far.
                            bindItemListeners();

                            //滑动刷新到选中的位置
                            if (StringUtils.isNotEmpty(couponId)){
                                // Searches only the page just received. The adapter index is the
                                // total size minus the page size plus i: with 20 items after
                                // appending a 10-item page and a match at i = 3, it scrolls to 20
                                // - 10 + 3 = 13.
                                for (int i = 0;i < baseResponse.getRetValue().getCoupon_list().size();i++){
                                    if (couponId.equals(baseResponse.getRetValue().getCoupon_list().get(i).getCoupon_detail_id())){
                                        selectedCoupon = baseResponse.getRetValue().getCoupon_list().get(i);
                                        recycleView.smoothScrollToPosition(adapter.getData().size() - baseResponse.getRetValue().getCoupon_list().size() + i);
                                        break;
                                    }
                                }
                            }

                        } else if (baseResponse.getRetCode().equals("1012")) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmpty("", ChooseCouponActivity.this, recycleView, 0);
                        }

                        hideProgress();

                    } catch (Exception e) {
                        hideProgress();
                    }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
                // Only once the adapter exists is there a load-more state to fail; canRetry then
                // keeps later load-more triggers from refetching, while the error view is shown in
                // both cases.
                if (adapter != null) {
                    canRetry = false;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                EmptyViewHelper.showError(ChooseCouponActivity.this, recycleView, 0);

            }
        };

        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * 初始化监听器
     */
    private void bindItemListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's adapter field, not through the callback's
                // parameter of the same name.
                selectedCoupon = ChooseCouponActivity.this.adapter.getItem(position);
                couponId = selectedCoupon.getCoupon_detail_id();

                // The map holds an Integer, so it is compared through its string form: if the
                // stored 57 prints as "57" and the clicked coupon id is "57", the click deselects;
                // any other coupon becomes the new selection.
                if (selectedPositions.get("position").toString().equals(couponId)) {
                    couponType ="";
                    selectedPositions.clear();
                    selectedPositions.put("position", -1);

                    selectedCoupon = null;
                    couponId = "";
                    isCancelled = true;
                } else {
                    couponType = selectedCoupon.getCoupon_type();
                    selectedPositions.clear();
                    // Parsing here requires numeric coupon ids, as in readExtras.
                    selectedPositions.put("position",Integer.valueOf(couponId));
                    isCancelled = false;
                }
                // Refreshes all rows so the adapter redraws the mark from the updated map before
                // the result is returned and the screen closes.
                ChooseCouponActivity.this.adapter.notifyDataSetChanged();
                returnResult();
            }

        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a row's rule area opens CouponRuleFragment as a dialog with that
                    // row's coupon; this click does not change the selection.
                    case R.id.rule_ll:
                    CouponRuleFragment couponRuleFragment = new CouponRuleFragment();
                    couponRuleFragment.setOrderData(ChooseCouponActivity.this.adapter.getData().get(position));
                    couponRuleFragment.show(getSupportFragmentManager(), "1");
                    break;
                }
            }
        });
    }


    private void bindLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting with zero delay runs the body on a later pass of the UI thread's message
                // queue instead of inside the listener call.
                recycleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page advances on every load-more trigger, before the code decides
                        // whether to fetch.
                        page++;
                        // lastPageSize holds only the first page's size, so a short first page
                        // ends paging at this point.
                        if (lastPageSize < pageSize){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            if (canRetry){
                                loadCoupons();
                            }else {
                                canRetry = false;
                                ToastUtils.showToast(ChooseCouponActivity.this, "网络出错");
                                adapter.getLoadMoreModule().loadMoreFail();
                            }

                        }
                    }
                }, 0);
            }
        });

    }

    /**
     * 返回结果
     */
    public void returnResult() {
        Intent intent = new Intent();
        if (selectedCoupon != null) {

            // Coupon type "1" returns its money plus the full_money value as "man_jian"; every
            // other type returns height_money as "money" and no "man_jian".
            if (selectedCoupon.getCoupon_type().equals("1")) {
                intent.putExtra("money", selectedCoupon.getMoney());
                intent.putExtra("man_jian",selectedCoupon.getFull_money());
            } else {

                intent.putExtra("money", selectedCoupon.getHeight_money());
            }

            intent.putExtra("coupon_id", selectedCoupon.getCoupon_detail_id());
            intent.putExtra("position", couponType);
        } else {
            // With nothing chosen, the result carries only an empty position and isCancle.
            intent.putExtra("position", "");
        }


        intent.putExtra("isCancle",isCancelled);

        // The caller receives result code 1001 in both cases, so it tells a choice from a cancel
        // by isCancle and by whether coupon_id is present.
        setResult(1001, intent);
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.coupon_choose_activity;
    }
}
