/*
 * Hosts five order-list fragments in a ViewPager2 with matching tabs, and holds the date range
 * that the fragments read through getStartData and getEndData. The range starts as thirty days ago
 * through today. Tapping the time label opens CalendarActivity with the current range, and its
 * result replaces both dates, rewrites the label and posts OrderRefreshEvent so subscribed lists
 * reload. Three public setters show a count badge when the count is positive and hide it
 * otherwise.
 */
package com.ixsalia.imv.order.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hl.base.activity.BaseActivity;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityMineOrderBinding;
import com.ixsalia.imv.order.OrderSearchActivity;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;
import com.ixsalia.imv.order.calendar.CalendarActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 我的订单
 */
public class MineOrderActivity extends BaseActivity {
    private ActivityMineOrderBinding binding;
    @Override
    public void getContentLayout() {
        binding = ActivityMineOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Range as year-month-day strings split on "-" by getTimeSpan; replaced as a pair in
     * onActivityResult.
     */
    private String mStartData;
    private String mEndData;

    /**
     * Matches the calendar result in onActivityResult.
     */
    private final int REQUEST_CODE_TIME = 601;

    @Override
    public void initData() {
        //初始化时间
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded here.
        mEndData = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" +
                c.get(Calendar.DAY_OF_MONTH);// 今日
        // Thirty days before now, formatted as zero-padded yyyy-MM-dd.
        mStartData = TimeUtils.getString(TimeUtils.getNowDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"), -30, TimeConstants.DAY);

        binding.tvTime.setText(getTimeSpan(mStartData) + "-今天");

        binding.toolbar.setTitle("我的订单");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return  ;
                }
                ActivityUtils.startActivity(OrderSearchActivity.class);
            }
        });

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return  ;
                }
                Bundle bundle = new Bundle();
                bundle.putString("start", mStartData);
                // Equal dates mean a single day, sent to the calendar as an empty end.
                if (android.text.TextUtils.equals(mStartData, mEndData)) {
                    bundle.putString("end", "");
                } else {
                    bundle.putString("end", mEndData);
                }
                ActivityUtils.startActivityForResult(bundle, MineOrderActivity.this, CalendarActivity.class, REQUEST_CODE_TIME);
            }
        });

        // Order must match titles, since the tab at each position takes titles[position].
        Fragment[] fragments = {AllOrderFragment.newInstance(),
                NoPayOrderFragment.newInstance(),
                NoReceiveOrderFragment.newInstance(0),
                ProgressOrderFragment.newInstance(0, 0),
                FinishOrderFragment.newInstance()};

        // A limit of 5 keeps all five pages created around whichever tab is shown.
        binding.vpOrder.setOffscreenPageLimit(5);
        binding.vpOrder.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances, so each position always maps to the same
                // fragment object.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        new TabLayoutMediator(binding.tabOrder, binding.vpOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();

        // The "target" extra picks the starting tab; 0 or a missing extra leaves the first tab.
        int target = getIntent().getIntExtra("target", 0);
        if (target != 0) {
            binding.vpOrder.setCurrentItem(target);
        }
    }

    public String getStartData() {
        return mStartData;
    }

    public String getEndData() {
        return mEndData;
    }

    public void setWaitePayCount(int count) {
        // INVISIBLE rather than GONE keeps the badge's layout space when the count is zero.
        binding.tvWaitePayCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvWaitePayCount.setText(String.valueOf(count));
    }

    public void setWaiteReceiveCount(int count) {
        binding.tvWaiteReceiveCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvWaiteReceiveCount.setText(String.valueOf(count));
    }

    public void setProgressCount(int count) {
        binding.tvProgressCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvProgressCount.setText(String.valueOf(count));
    }

    /**
     * Indexes line up with the fragments array.
     */
    private String[] titles = {"全部", "待支付", "待接单", "进行中", "已完成"};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any returned data with this request code replaces the range.
        if (data != null && requestCode == REQUEST_CODE_TIME) {
            mStartData = data.getStringExtra("start");
            mEndData = data.getStringExtra("end");
            boolean isSame = TextUtils.equals(mStartData, mEndData);
            if (isSame) {
                binding.tvTime.setText(getTimeSpan(mStartData));
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String now = TimeUtils.getNowString(simpleDateFormat);
                // An end equal to today's padded date shows "-今天"; otherwise both ends are shown
                // in dotted form.
                if (TextUtils.equals(mEndData, now)) {
                    binding.tvTime.setText(getTimeSpan(mStartData)+"-今天");
                } else {
                    binding.tvTime.setText(getTimeSpan(mStartData) + "-" + getTimeSpan(mEndData));
                }
            }
            // Tells the order lists to reload with the new dates.
            EventBus.getDefault().post(new OrderRefreshEvent());
        }
    }

    /**
     * Splits on "-", left-pads any one-character part with "0" and joins the parts with dots, e.g.
     * "yyyy-7-9" becomes "yyyy.07.09".
     */
    private String getTimeSpan(String time) {
        String[] split = time.split("-");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (split[i].length() == 1) {
                split[i] = "0" + split[i];
            }
            if (stringBuilder.length() == 0) {
                stringBuilder.append(split[i]);
            } else {
                stringBuilder.append(".");
                stringBuilder.append(split[i]);
            }
        }
        return stringBuilder.toString();
    }

    private void showGuide() {
        // The flag is stored before the dialog shows, so the guide appears at most once per
        // install.
        boolean notShowGuide = SPUtils.getInstance().getBoolean("history_guide", false);
        if (!notShowGuide) {
            SPUtils.getInstance().put("history_guide", true);
            AnyLayer.dialog(this)
                    .setGravity(Gravity.TOP)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.pop_guide_order)
                    .addOnClickToDismiss(R.id.ll_guide)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            // Pushes the guide below the status bar plus 45 dp so it lines up
                            // under the toolbar.
                            layer.requireViewById(R.id.ll_guide).setPadding(0, Utils.getStatusBarHeight() + ConvertUtils.dp2px(45), 0, 0);
                        }
                    })
                    .show();
        }
    }

}
