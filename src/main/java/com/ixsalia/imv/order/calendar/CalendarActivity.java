/*
 * Builds twelve month grids of DateEntity cells, hands them to MonthAdapter, and keeps the chosen
 * range in mStart and mEnd as normalized yyyy-MM-dd strings. initData reads the extras, builds the
 * months with setData and marks them with markRange, in that order, then shows the list at the
 * current month. Taps come back through the adapter's listener, which either restarts the choice
 * and redraws or ends with setResultRange. Dates are compared as strings, which matches calendar
 * order because the format is zero-padded.
 */
package com.ixsalia.imv.order.calendar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityCalendarBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date range for the order list from the last twelve months up to today. The first tap
 * sets the start, the second the end (an earlier day swaps them) and returns the range at once;
 * "确定" returns a single chosen day as start and end. Extras in and out: "start" and "end"
 * ("yyyy-MM-dd"; an empty end means the same day as start).
 */
public class CalendarActivity extends BaseActivity {

    /**
     * setData starts MONTHS - 1 months before the first day of this month, so the grid ends with
     * the current month.
     */
    private static final int MONTHS = 12;
    /**
     * The zero padding makes String.compareTo follow calendar order, e.g. "2024-05-03" sorts
     * before "2024-11-01". Every comparison in this class relies on it.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private ActivityCalendarBinding binding;
    private final List<MonthEntity> monthList = new ArrayList<>();
    private MonthAdapter adapter;
    /**
     * Empty means unset; a non-empty mStart with an empty mEnd means the range is half picked.
     */
    private String mStart, mEnd;

    @Override
    public void getContentLayout() {
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("选择日期");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.setRightText("确定");
        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mStart)) {
                    ToastUtils.showShort("请选择日期");
                    return;
                }
                // A start with no end yet is returned as a one-day range.
                setResultRange(mStart, TextUtils.isEmpty(mEnd) ? mStart : mEnd);
            }
        });

        // Normalized so that a missing or unreadable extra becomes empty and every stored date
        // shares one format.
        mStart = normalize(getIntent().getStringExtra("start"));
        mEnd = normalize(getIntent().getStringExtra("end"));
        // An incoming start without an end is shown as a one-day range.
        if (TextUtils.isEmpty(mEnd)) {
            mEnd = mStart;
        }
        // setData must fill monthList before markRange walks it.
        setData();
        markRange();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The last index is the current month, so the list opens there.
        layoutManager.scrollToPosition(monthList.size() - 1);
        binding.rvCalendar.setLayoutManager(layoutManager);
        adapter = new MonthAdapter(this, monthList);
        adapter.setChildClickListener(new MonthAdapter.OnMonthChildClickListener() {
            @Override
            public void onMonthClick(int dateTimePos, int position) {
                String date = dateOf(monthList.get(dateTimePos), monthList.get(dateTimePos).getList().get(position));
                // With no start, or a finished range, the tap starts a new range.
                if (TextUtils.isEmpty(mStart) || !TextUtils.isEmpty(mEnd)) {
                    mStart = date;
                    mEnd = "";
                    // Recomputes every type so the old range is cleared. notifyDataSetChanged
                    // rebinds each month with a fresh DateAdapter.
                    markRange();
                    adapter.notifyDataSetChanged();
                } else if (mStart.compareTo(date) <= 0) {
                    setResultRange(mStart, date);
                } else {
                    // An earlier day swaps the ends, e.g. start 2024-05-10 and a tap on 2024-05-03
                    // also return 03 to 10.
                    setResultRange(date, mStart);
                }
            }
        });
        binding.rvCalendar.setAdapter(adapter);
    }

    /**
     * Twelve months, oldest first; days after today are type 4.
     */
    private void setData() {
        // Today in the same format, so it can be compared with each day as a string.
        String today = format.format(Calendar.getInstance().getTime());
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set first, so DAY_OF_WEEK below gives each month's first weekday and month
        // steps never start from a late day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // With today in May 2024, 1 - 12 = -11 moves back to June 2023, so the loop covers June
        // 2023 to May 2024.
        calendar.add(Calendar.MONTH, 1 - MONTHS);
        for (int m = 0; m < MONTHS; m++) {
            List<DateEntity> list = new ArrayList<>();
            MonthEntity entity = new MonthEntity();
            // Calendar months are 0-based, hence the +1. The title is not zero-padded; dateOf
            // repairs that through normalize.
            entity.setTitle(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
            entity.setList(list);
            monthList.add(entity);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a month starting on Wednesday (4) gets
            // three blank cells and Sunday stays the first column.
            for (int j = 1; j < calendar.get(Calendar.DAY_OF_WEEK); j++) {
                DateEntity blank = new DateEntity();
                blank.setType(1);
                list.add(blank);
            }
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int j = 1; j <= maxDay; j++) {
                DateEntity dateEntity = new DateEntity();
                dateEntity.setDate(j);
                dateEntity.setParentPos(m);
                // Only days later than today become type 4; today compares equal and stays
                // selectable.
                dateEntity.setType(dateOf(entity, dateEntity).compareTo(today) > 0 ? 4 : 0);
                list.add(dateEntity);
            }
            // Moves to the first day of the next month for the next pass.
            calendar.add(Calendar.MONTH, 1);
        }
    }

    /**
     * Start and end become type 3, the days between them type 2, other selectable days type 0.
     */
    private void markRange() {
        for (MonthEntity month : monthList) {
            for (DateEntity day : month.getList()) {
                // Blank cells and future days keep their types whatever the range is.
                if (day.getType() == 1 || day.getType() == 4) continue;
                String date = dateOf(month, day);
                if (date.equals(mStart) || date.equals(mEnd)) {
                    day.setType(3);
                } else if (!TextUtils.isEmpty(mStart) && !TextUtils.isEmpty(mEnd)
                        && date.compareTo(mStart) > 0 && date.compareTo(mEnd) < 0) {
                    day.setType(2);
                } else {
                    day.setType(0);
                }
            }
        }
    }

    private String dateOf(MonthEntity month, DateEntity day) {
        // Joins the month title and the day, e.g. "2024-3" and 7 give "2024-3-7", which becomes
        // "2024-03-07".
        return normalize(month.getTitle() + "-" + day.getDate());
    }

    /**
     * "2024-5-3" gives "2024-05-03"; empty or unreadable text gives "".
     */
    private String normalize(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
        // failing; only text that cannot be parsed ends in the catch.
        try {
            return format.format(format.parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The callers pass start no later than end; the picker returns RESULT_OK and closes.
     */
    private void setResultRange(String start, String end) {
        Intent intent = new Intent();
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        setResult(RESULT_OK, intent);
        finish();
    }
}
