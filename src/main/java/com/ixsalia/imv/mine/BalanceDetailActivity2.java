/*
 * Lists wallet billing records page by page, filtered by transaction type and by either one day or
 * one month from a six-month calendar. binding.setView(this) exposes the activity to the layout,
 * and the public selectFilter, hidePop and click methods switch filters while a MotionLayout opens
 * and closes the filter panel. Every filter change resets mPage to 1, clears the adapter and
 * fetches again, either directly through getData or by calling autoRefresh so that onRefresh does
 * it; onLoadMore continues paging. The date sent is empty when tvTime shows 全部日期 and otherwise is
 * tvTime's text, so tvTime carries the chosen date into each request.
 */
package com.ixsalia.imv.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityBalanceDetail2Binding;
import com.ixsalia.imv.mine.adapter.BillingAdapter;
import com.ixsalia.imv.mine.bean.BillingBean;
import com.ixsalia.imv.order.calendar.DateEntity;
import com.ixsalia.imv.order.calendar.MonthAdapter;
import com.ixsalia.imv.order.calendar.MonthEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BalanceDetailActivity2 extends BaseActivity {
    ActivityBalanceDetail2Binding binding;
    String time;

    @Override
    public void getContentLayout() {
        // Data binding inflates and sets the layout in one call; initData reads binding, so it
        // must not run before this.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_balance_detail2);
        binding.setView(this);
    }
    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Index order matters here: clickType sends the clicked index as the request type, so
        // tvTypeAll at index 0 sends type 0.
        typeViews=new TextView[]{binding.tvTypeAll,binding.tvIncomeAll,
                binding.tvOutAll,binding.tvIncomeDelivery,binding.tvIncomeActive,binding.tvOutError, binding.tvTxDetail};
        // Six month labels, one for each entry that setData puts in monthList.
        monthViews=new TextView[]{binding.tvTime1,binding.tvTime2,binding.tvTime3,binding.tvTime4,binding.tvTime5,binding.tvTime6};
        successViews=new TextView[]{binding.tvSuccessAll,binding.tvSuccessFinish,binding.tvSuccessNo};

        mBillingAdapter = new BillingAdapter(time);
        mBillingAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this,"暂无数据"));
        binding.rvBilling.addItemDecoration(new DividerItemDecoration(this,LinearLayout.VERTICAL,R.drawable.shape_divider));
        binding.rvBilling.setAdapter(mBillingAdapter);

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError rolls it back when a later page
                // fails, so the next pull retries the same page.
                mPage++;
                // tvTime holds the date filter; its 全部日期 label means no date and is sent as an
                // empty string.
                if ("全部日期".equals(binding.tvTime.getText().toString())) {
                    mBillingAdapter.notifyDataSetChanged();
                    getData(mPage,mType,"");
                }else{
                    mBillingAdapter.notifyDataSetChanged();
                    getData(mPage,mType, binding.tvTime.getText().toString());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list first, because getData only
                // appends rows.
                mPage = 1;
                if ("全部日期".equals(binding.tvTime.getText().toString())) {
                    mBillingAdapter.setList(null);
                    mBillingAdapter.notifyDataSetChanged();
                    getData(mPage,mType,"");
                }else {
                    mBillingAdapter.setList(null);
                    mBillingAdapter.notifyDataSetChanged();
                    getData(mPage,mType, binding.tvTime.getText().toString());
                }
            }
        });

        binding.mlHome.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Once the animation settles at the start state, all three filter panels are
                // hidden, the same reset that hidePop applies.
                if(currentId==R.id.start){
                    binding.clType.setVisibility(View.GONE);
                    binding.llTime.setVisibility(View.GONE);
                    binding.clSuccess.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });

        binding.tlTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 1 switches the picker to the month grid clMonth; any other tab shows the day
                // calendar llDay.
                if(tab.getPosition()==1){
                    binding.clMonth.setVisibility(View.VISIBLE);
                    binding.llDay.setVisibility(View.GONE);
                }else{
                    binding.llDay.setVisibility(View.VISIBLE);
                    binding.clMonth.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setData writes the month labels through monthViews, so it must follow the array setup
        // above; it also starts the first load.
        setData();
    }

    /**
     * Current 1-based page, shared by the refresh listener, the filter methods and getData's error
     * path.
     */
    private int mPage = 1;
    private BillingAdapter mBillingAdapter;
    /**
     * Requests one page of wallet bills for page p, type t and date (empty for all dates). Page 1
     * results finish the refresh and later pages finish the load-more, and rows are only ever
     * appended, so callers clear the adapter before asking for page 1.
     */
    private void getData(int p, int t, String date) {
        OkGo.<BaseResponse<BillingBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.YU_E_DETAIL_NEW)
                .params("page",p)
                .params("type",t)//交易类型
                .params("bill_type","wallet")//获取账单类型，钱包：wallet
                .params("date",date)//日期时间
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<BillingBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BillingBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The body holds groups, each with its own entry list; every group's
                            // entries are appended in order, so groups of 3 and 2 rows add 5 rows.
                            if (response.body().getData().getData().size() != 0) {
                                binding.refresh.finishRefresh();
                                if (response.body().getData().getData().size() != 0) {
                                    for (int i = 0; i < response.body().getData().getData().size(); i++) {
                                        List<BillingBean.DataBean.DataBean2> data1 = response.body().getData().getData().get(i).getData();
                                        mBillingAdapter.notifyDataSetChanged();
                                        if (p == 1) {
                                            mBillingAdapter.addData(data1);
                                            binding.refresh.finishRefresh();
                                        } else {
                                            mBillingAdapter.addData(data1);
                                            binding.refresh.finishLoadMore();
                                        }
                                    }
                                }

                            } else {
                                // No groups came back, so both the refresh and the load-more
                                // indicators are closed and the list is left as it was.
                                mBillingAdapter.notifyDataSetChanged();
                                binding.refresh.finishRefresh();
                                binding.refresh.finishLoadMore();
                            }
                        } else {
                            // A reply whose code is not 200 shows the server message; on page 1
                            // the list is cleared and loading is marked as having no more data.
                            ToastUtils.showShort(response.body().getMsg());
                            if (p == 1) {
                                binding.refresh.finishRefreshWithNoMoreData();
                                mBillingAdapter.setList(null);
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<BillingBean>> response) {
                        super.onError(response);
                        // A failed page 1 empties the list, while a later page decrements mPage,
                        // so after a failed load of page 3 the next load-more asks for page 3
                        // again.
                        if (p == 1) {
                            mBillingAdapter.setList(null);
                            binding.refresh.finishRefreshWithNoMoreData();
                        } else {
                            mPage--;
                            binding.refresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Six months, oldest first, each with leading blank cells and then one cell per day; the order
     * matches monthViews and the calendar rows.
     */
    private List<MonthEntity> monthList= new ArrayList<>();
    private MonthAdapter adapter;

    private void setData(){
        List<DateEntity> list;
        MonthEntity entity;
        DateEntity dateEntity;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年
        int month = calendar.get(Calendar.MONTH);//获取月
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取日
        // lastMonth is how many months before the current one are shown, giving six months
        // including the current one.
        int lastMonth = 5;
        // The previous selection starts at the last month (index 5) and cell index day-1; a click
        // on exactly that cell is ignored, and any other click resets that cell to type 0.
        lastMonthSelect=5;
        lastDateSelect=day-1;
        int maxDay;

        // Calendar.MONTH is zero-based, and when fewer than five months precede the current one
        // this year the rest come from last year. For example, with month 2 this loop adds last
        // year's months 9 to 11 and the next loop adds 0 to 2, six in total.
        if (month < lastMonth){//需要从上一年补足月份
            calendar.clear();
            calendar.set(year - 1, 12 - (lastMonth - month), 1);
            for (int i = 12 - (lastMonth - month); i <= 11 ; i++) {
                list = new ArrayList<>();
                entity = new MonthEntity();
                monthList.add(entity);

                entity.setTitle((year-1) + "-" + (i+1));
                entity.setList(list);

                maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取当月天数
                // DAY_OF_WEEK is 1 for Sunday, so whichDay is the count of blank type 1 cells that
                // put the 1st under its weekday in a Sunday-first grid.
                int whichDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;//获取当月第一天是星期几

                for (int j = 0 ; j < whichDay; j++) {//对每一个月的日期进行布局
                    dateEntity = new DateEntity();
                    dateEntity.setType(1);
                    list.add(dateEntity);
                }

                for (int j = 1; j <= maxDay; j++) {
                    dateEntity = new DateEntity();

                    dateEntity.setType(0);

                    dateEntity.setDate(j);
                    // parentPos is the index this month has in monthList, since it was just
                    // appended.
                    dateEntity.setParentPos(monthList.size() - 1);//记录所属月份的位置
                    list.add(dateEntity);
                }
                // Keeps the calendar in step with i, so the next pass measures the following
                // month's length and first weekday.
                calendar.add(Calendar.MONTH, 1);
            }
        }

        calendar.clear();
        // With month 7 this runs over months 2 to 7, six months; with month 2 it starts at 0 after
        // last year's three.
        calendar.set(year, Math.max(0, month- lastMonth), 1);
        for (int i = Math.max(0, month- lastMonth); i <= month ; i++) {
            list = new ArrayList<>();
            entity = new MonthEntity();
            monthList.add(entity);

            entity.setTitle(year + "-" + (i+1));
            entity.setList(list);

            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取当月天数
            int whichDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;//获取当月第一天是星期几

            for (int j = 0 ; j < whichDay; j++) {//对每一个月的日期进行布局
                dateEntity = new DateEntity();
                dateEntity.setType(1);
                list.add(dateEntity);
            }

            for (int j = 1; j <= maxDay; j++) {
                dateEntity = new DateEntity();

                if (i == month){
                    // In the current month, days after today get type 4; all other days are type
                    // 0.
                    if (j > day){
                        dateEntity.setType(4);//今天之后的日期
                    }else{
                        dateEntity.setType(0);
                    }
                }else {
                    dateEntity.setType(0);
                }

                dateEntity.setDate(j);
                dateEntity.setParentPos(monthList.size() - 1);//记录所属月份的位置
                list.add(dateEntity);
            }
            calendar.add(Calendar.MONTH, 1);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.scrollToPosition(monthList.size() - 1);
        binding.rvCalendar.setLayoutManager(layoutManager);

        adapter = new MonthAdapter(this, monthList);
        adapter.setChildClickListener(new MonthAdapter.OnMonthChildClickListener() {
            @Override
            public void onMonthClick(int dateTimePos, int position) {
                // Clicking the already selected cell does nothing.
                if (dateTimePos==lastMonthSelect&&position==lastDateSelect){
                    return;
                }
                //处理对应日期布局为已选择
                monthList.get(dateTimePos).getList().get(position).setType(3);
                adapter.notifyItemChanged(dateTimePos);

                //将上次选择的布局变为普通布局
                if (lastDateSelect!=-1) {
                    monthList.get(lastMonthSelect).getList().get(lastDateSelect).setType(0);
                    adapter.notifyItemChanged(lastMonthSelect);
                }
                lastMonthSelect=dateTimePos;
                lastDateSelect=position;

                // A day pick sets mTime to 1, and clickMonth(-1) clears the month chips and the
                // all-dates chip without reloading. The padded date, such as yyyy-03-05, goes into
                // tvTime, and restarting the refresh makes onRefresh fetch page 1 for that day.
                mTime=1;
                clickMonth(-1);
                binding.tvTime.setText(getTimeSpan(monthList.get(dateTimePos).getTitle() + "-" + monthList.get(dateTimePos).getList().get(position).getDate()));
                binding.refresh.finishRefresh();
                binding.refresh.autoRefresh();
            }
        });
        binding.rvCalendar.setAdapter(adapter);

        // monthList always has six entries here, one per month label, and each title such as
        // yyyy-3 is shown as yyyy-03.
        for (int i = 0; i < monthList.size(); i++) {
            monthViews[i].setText(getTimeSpan(monthList.get(i).getTitle()));
        }

        // The all choices start selected, and autoRefresh triggers onRefresh for the first page.
        binding.tvTypeAll.setSelected(true);
        binding.tvSuccessAll.setSelected(true);
        binding.tvTimeAll.setSelected(true);
        binding.refresh.autoRefresh();
    }

    private TextView[] typeViews;
    private TextView[] monthViews;
    private TextView[] successViews;


    public void clickPop(){

    }

    /**
     * Opens one filter panel: 0 for type, 1 for date, 2 for completion. Only that panel is shown,
     * with its arrow pointing up and its header selected, and the MotionLayout moves to its end
     * state if it is still at start; other values change no panel but still open the layout.
     */
    public void selectFilter(int t){


        if (t == 0){//账目类型
            binding.clType.setVisibility(View.VISIBLE);
            binding.llTime.setVisibility(View.GONE);
            binding.clSuccess.setVisibility(View.GONE);

            binding.ivType.setImageResource(R.mipmap.icon_more_top);
            binding.ivTime.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_bottom_gray);

            binding.tvType.setSelected(true);
            binding.tvTime.setSelected(false);
            binding.tvSuccess.setSelected(false);
        }else if (t == 1){//账目日期
            binding.clType.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.VISIBLE);
            binding.clSuccess.setVisibility(View.GONE);

            binding.ivType.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivTime.setImageResource(R.mipmap.icon_more_top);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_bottom_gray);

            binding.tvType.setSelected(false);
            binding.tvTime.setSelected(true);
            binding.tvSuccess.setSelected(false);
        }else if (t == 2){//完成情况
            binding.clType.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
            binding.clSuccess.setVisibility(View.VISIBLE);

            binding.ivType.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivTime.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_top);

            binding.tvType.setSelected(false);
            binding.tvTime.setSelected(false);
            binding.tvSuccess.setSelected(true);
        }
        if (binding.mlHome.getCurrentState() == R.id.start){
            binding.mlHome.transitionToEnd();
        }

    }

    /**
     * Acts only when the layout is away from its start state: it animates back, hides every panel
     * and resets all arrows and headers.
     */
    public void hidePop(){
        if (binding.mlHome.getCurrentState() != R.id.start){
            binding.mlHome.transitionToStart();

            binding.clType.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
            binding.clSuccess.setVisibility(View.GONE);
            binding.ivType.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivTime.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.tvType.setSelected(false);
            binding.tvTime.setSelected(false);
            binding.tvSuccess.setSelected(false);

        }
    }

    /**
     * Type index sent as the type parameter of every request, set by clickType.
     */
    private int mType = 0;
    private int mTime = 0;
    private int mSuccess = 0;
    /**
     * Month index and cell index of the chosen day in monthList; -1 means no day is chosen.
     */
    private int lastDateSelect=-1;
    private int lastMonthSelect=-1;

    /**
     * Selects type t, an index into typeViews, copies its label to the type header and reloads
     * page 1 with the current date filter.
     */
    public void clickType(int t){
        mType=t;
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setSelected(i == t);
            if (i == t){
                binding.tvType.setText(typeViews[i].getText());
            }
        }

        mPage = 1;
        if ("全部日期".equals(binding.tvTime.getText().toString())) {
            mBillingAdapter.setList(null);
            mBillingAdapter.notifyDataSetChanged();
            getData(mPage,mType,"");
        }else{
            mBillingAdapter.setList(null);
            mBillingAdapter.notifyDataSetChanged();
            getData(mPage,mType, binding.tvTime.getText().toString());
        }
    }
    /**
     * Returns to the all-dates filter: copies the tvTimeAll label into tvTime, deselects every
     * month chip, clears the chosen day cell and reloads page 1.
     */
    public void clickTime(int t){
        mTime=t;
        binding.tvTime.setText(binding.tvTimeAll.getText());


        // clickMonth(-1) also deselects tvTimeAll, so it is selected again below.
        clickMonth(-1);

        if (lastDateSelect!=-1) {
            monthList.get(lastMonthSelect).getList().get(lastDateSelect).setType(0);
            adapter.notifyItemChanged(lastMonthSelect);
        }
        lastMonthSelect=-1;
        lastDateSelect=-1;

        binding.tvTimeAll.setSelected(true);

        mPage = 1;
        if ("全部日期".equals(binding.tvTime.getText().toString())) {
            mBillingAdapter.setList(null);
            mBillingAdapter.notifyDataSetChanged();
            getData(mPage,mType,"");
        }else{
            mBillingAdapter.setList(null);
            mBillingAdapter.notifyDataSetChanged();
            getData(mPage,mType, binding.tvTime.getText().toString());
        }
    }


    /**
     * Selects completion option t among successViews; index 0 restores the header text 到账情况
     * instead of copying its own label, and page 1 is reloaded.
     */
    public void clickSuccess(int t){
        mSuccess=t;
        for (int i = 0; i < successViews.length; i++) {
            successViews[i].setSelected(i == t);
            if (i == t){
                if (t==0){
                    binding.tvSuccess.setText("到账情况");
                }else {
                    binding.tvSuccess.setText(successViews[i].getText());
                }
            }
        }

        mPage = 1;
        if ("全部日期".equals(binding.tvTime.getText().toString())) {
            mBillingAdapter.setList(null);
            mBillingAdapter.notifyDataSetChanged();
            getData(mPage,mType,"");
        }else{
            mBillingAdapter.setList(null);
            mBillingAdapter.notifyDataSetChanged();
            getData(mPage,mType, binding.tvTime.getText().toString());
        }
    }




    /**
     * Picks month chip t, or with -1 only deselects every month chip and the all-dates chip. A
     * real month clears the chosen day, sets mTime to 2, copies the chip's label into tvTime and
     * restarts the refresh so that onRefresh fetches that month; -1 leaves tvTime and the list for
     * the caller.
     */
    public void clickMonth(int t){
        if (t!=-1){
            mTime=2;
            if (lastDateSelect!=-1) {
                monthList.get(lastMonthSelect).getList().get(lastDateSelect).setType(0);
                adapter.notifyItemChanged(lastMonthSelect);
            }
            lastMonthSelect=-1;
            lastDateSelect=-1;
        }

        binding.tvTimeAll.setSelected(false);
        for (int i = 0; i < monthViews.length; i++) {
            monthViews[i].setSelected(i == t);
            if (i == t){
                binding.tvTime.setText(monthViews[i].getText());
            }
        }

        if (t!=-1){
            binding.refresh.finishRefresh();
            binding.refresh.autoRefresh();
        }
    }


    //将日期各段补零为两位
    private String getTimeSpan(String time) {
        // Parts of one character get a leading zero and the parts are rejoined with dashes, so
        // yyyy-3-5 becomes yyyy-03-05 while yyyy-12 stays as it is.
        String[] t=time.split("-");
        StringBuilder s= new StringBuilder();
        for (int i = 0; i < t.length; i++) {
            if (t[i].length()==1){
                t[i]="0"+t[i];
            }
            if (s.length()==0){
                s.append(t[i]);
            }else {
                s.append("-").append(t[i]);
            }
        }
        return s.toString();
    }



}
