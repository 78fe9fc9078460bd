/*
 * Lists balance details for one month, page by page, in a pull-to-refresh list. initData starts
 * from the current year and month and triggers a refresh. Both refresh and load-more call
 * getDetails with the shared mPage; getDetails replaces or appends adapter items and tells the
 * refresh layout whether more pages exist. chooseTime opens a bottom wheel dialog for year and
 * month. Confirming stores the choice in mCurrentYear and mCurrentMonth and refreshes, so the list
 * and totals reload from page 1 for that month.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityBillingDetailsBinding;
import com.ixsalia.imv.mine.adapter.BillingDetailsAdapter;
import com.ixsalia.imv.mine.bean.BillingDetailsBean;
import com.ixsalia.imv.utils.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class BillingDetailsActivity extends BaseActivity {
    private ActivityBillingDetailsBinding binding;
    private BillingDetailsAdapter mBillingDetailsAdapter;
    /**
     * The chosen month is zero-based as Calendar gives it (0 is January); every place that shows
     * or sends it adds 1.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    /**
     * One-based page of the latest request: reset to 1 on refresh and raised before each
     * load-more.
     */
    private int mPage = 1;

    @Override
    public void getContentLayout() {
        // setView hands the activity to the bound layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing_details);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(v -> finish());
        Calendar instance = Calendar.getInstance();
        mCurrentYear = instance.get(Calendar.YEAR);
        mCurrentMonth = instance.get(Calendar.MONTH);
        binding.tvTime.setText(String.format("%s年%s月", mCurrentYear, mCurrentMonth + 1));
        binding.rvBilling.addItemDecoration(new DividerItemDecoration(this, 1,
                R.drawable.shape_divider, 60, 20));
        mBillingDetailsAdapter = new BillingDetailsAdapter();
        // The empty view appears whenever the list is cleared, for example after a failed first
        // page.
        mBillingDetailsAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无明细", R.mipmap.empty_record));
        binding.rvBilling.setAdapter(mBillingDetailsAdapter);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                // The date is "year-month" without padding; for example, year 2010 with month
                // index 2 gives "2010-3".
                getDetails(mCurrentYear + "-" + (mCurrentMonth + 1), mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getDetails(mCurrentYear + "-" + (mCurrentMonth + 1), mPage);
            }
        });
        // Starts the first load through onRefresh, so page 1 of the current month is fetched.
        binding.refresh.autoRefresh();
    }

    public void chooseTime() {
        // Flips the arrow icon. onPreDismiss flips it back, so it returns to its starting position
        // however the dialog closes.
        binding.ivTime.animate()
                .rotationXBy(180f)
                .setDuration(300)
                .setInterpolator(new LinearInterpolator())
                .start();
        // The years offered are 2010 to 2049 (40 entries), so a year outside that range has no
        // matching wheel position.
        List<String> years = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            years.add(String.valueOf(2010 + i));
        }
        List<String> months = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            months.add(String.valueOf(i));
        }
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_time_select)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onPreDismiss(@NonNull Layer layer) {
                        binding.ivTime.animate()
                                .rotationXBy(180f)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                    }

                    @Override
                    public void onPostDismiss(@NonNull Layer layer) {

                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // Working copy of the selection, held in an array so the wheel listeners
                        // can change it. It reaches the fields only when the positive button is
                        // tapped, so cancelling keeps the old month.
                        int current[] = new int[]{mCurrentYear, mCurrentMonth};

                        WheelView wvMonth = layer.requireViewById(R.id.wv_month);
                        wvMonth.setOffset(1);
                        wvMonth.setItems(months);
                        // Positions the month wheel at the saved month; the zero-based month
                        // equals its position in months.
                        wvMonth.setSeletion(current[1]);
                        wvMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                            @Override
                            public void onSelected(int selectedIndex, String item) {
                                super.onSelected(selectedIndex, item);
                                // Both listeners take one off selectedIndex. Here, index 3 stores
                                // month 2, which displays as 3; the year listener maps index 1 to
                                // 2010.
                                current[1] = selectedIndex - 1;
                            }
                        });
                        WheelView wvYear = layer.requireViewById(R.id.wv_year);
                        wvYear.setOffset(1);
                        wvYear.setItems(years);
                        // The year's list position is its distance from 2010; for example, 2015 is
                        // position 5.
                        wvYear.setSeletion(current[0] - 2010);
                        wvYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                            @Override
                            public void onSelected(int selectedIndex, String item) {
                                super.onSelected(selectedIndex, item);
                                current[0] = selectedIndex + 2009;
                            }
                        });

                        layer.requireViewById(R.id.tv_positive)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isFastClick(v.getId())) {
                                            return;
                                        }
                                        mCurrentYear = current[0];
                                        mCurrentMonth = current[1];
                                        binding.tvTime.setText(String.format("%s年%s月", mCurrentYear, mCurrentMonth + 1));
                                        // autoRefresh goes through onRefresh, which resets mPage
                                        // to 1 and fetches the newly chosen month.
                                        binding.refresh.autoRefresh();
                                        layer.dismiss();
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Fetches one page. page is kept for the callback, while the request sends mPage; both hold
     * the same value at call time because both callers pass mPage.
     */
    private void getDetails(String date, int page) {
        OkGo.<BaseResponse<BillingDetailsBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.YU_E_DETAIL)
                .params("page", mPage)
                .params("type", 0)
                .params("date", date)
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<BillingDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BillingDetailsBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            BillingDetailsBean bean = response.body().getData();
                            // The totals line is rewritten on every successful page, whether it is
                            // the first or a later one.
                            binding.tvTotal.setText(String.format("支出¥%s  收入¥%s", bean.getCome_money(), bean.getIncome_money()));
                            if (page == 1) {
                                mBillingDetailsAdapter.setList(bean.getData());
                                // More pages remain while page is below countPage. For example,
                                // with a countPage of 3, pages 1 and 2 leave loading on and page 3
                                // marks no more data.
                                if (page < bean.getCountPage()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                mBillingDetailsAdapter.addData(bean.getData());
                                if (page < bean.getCountPage()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A non-200 reply shows the server message and stops paging; on the
                            // first page it also clears the list so the empty view shows.
                            ToastUtils.showShort(response.body().getMsg());
                            if (page == 1) {
                                binding.refresh.finishRefreshWithNoMoreData();
                                mBillingDetailsAdapter.setList(null);
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<BillingDetailsBean>> response) {
                        super.onError(response);
                        if (page == 1) {
                            binding.refresh.finishRefresh();
                            mBillingDetailsAdapter.setList(null);
                        } else {
                            binding.refresh.finishLoadMore();
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again.
                            mPage--;
                        }
                    }
                });
    }
}
