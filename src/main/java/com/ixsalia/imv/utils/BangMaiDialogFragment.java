/*
 * Lets the user pick a delivery time on three wheels. On finish, it turns the hour and minute
 * selections into one string, posts that string through EventBus, then closes the dialog. The hour
 * listener stores the chosen entry and hides the minute wheel for the first entry, and the minute
 * listener stores the chosen minute. Both selection fields start with default text, so finishing
 * without moving a wheel posts the default hour text unchanged.
 */
package com.ixsalia.imv.utils;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.Calendar;
import java.util.List;

import unnamed.OnWheelItemSelectedListener;
import unnamed.StringUtils;
import com.contrarywind.adapter.WheelAdapter;
import org.greenrobot.eventbus.EventBus;

/**
 * Bottom dialog with day, hour and minute wheels. On finish it passes the chosen time to EventBus.getDefault().post
 * as HttpEvent 1800.
 */
public class BangMaiDialogFragment extends BaseDialogFragment {

    WheelView dayWheel;
    WheelView hourWheel;
    WheelView minuteWheel;
    /**
     * Kept as fields because the listeners map a wheel index back to its text.
     */
    private List<String> hours;
    private List<String> minutes;
    /**
     * This default text is tested again in onViewClick, and while it is selected the minute is
     * ignored.
     */
    private String selectedHour="立即送达";
    private String selectedMinute="00分";

    @OnClick({R.id.tv_cancel, R.id.tv_finish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.tv_finish:
                String service_time="";
                if(selectedHour.equals("立即送达")){
                    service_time="立即送达";
                }else{
                    // Drops the last character of each entry and joins the rest with a colon. For
                    // example, the default minute "00分" becomes "00", so the result is the trimmed
                    // hour followed by ":00".
                    String hour=selectedHour.substring(0,selectedHour.length()-1);
                    String minute=selectedMinute.substring(0,selectedMinute.length()-1);
                    service_time=hour+":"+minute;
                }
                // The dialog closes only after the event with code 1800 has been posted.
                EventBus.getDefault().post(new HttpEvent(1800,service_time));
                getDialog().dismiss();

                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dayWheel=contentView.findViewById(R.id.wheelView);
        hourWheel=contentView.findViewById(R.id.wheelView_1);
        minuteWheel=contentView.findViewById(R.id.wheelView_2);
        dayWheel.setDividerColor(Color.WHITE);
        hourWheel.setDividerColor(Color.WHITE);
        minuteWheel.setDividerColor(Color.WHITE);
        // Non-cyclic, so each wheel stops at its first and last entries instead of wrapping
        // around.
        dayWheel.setCyclic(false);
        hourWheel.setCyclic(false);
        minuteWheel.setCyclic(false);
        dayWheel.setAdapter(new WheelDataAdapter(StringUtils.getDayList()));
        // The hour list is built from the hour of day at the moment the view is created, so each
        // new dialog gets a fresh list.
        hours = StringUtils.getHourList(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        minutes =StringUtils.getMinuteList();
        hourWheel.setAdapter(new WheelDataAdapter(hours));
        minuteWheel.setAdapter(new WheelDataAdapter(minutes));
        hourWheel.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                selectedHour=hours.get(i);
                // the first hour entry means "deliver now", so no minute choice
                if(i==0){
                    minuteWheel.setVisibility(View.GONE);
                }else{
                    minuteWheel.setVisibility(View.VISIBLE);
                }
            }
        });

        minuteWheel.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 0 is always mapped to "00分", whatever the list's first entry is. Other
                // indexes use the list text.
                selectedMinute=index==0?"00分":minutes.get(index);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_picker;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog;
    }


    /**
     * Feeds a string list to a WheelView: getItemsCount() returns the item count and getItem(index) returns the item
     * at that index.
     */
    class WheelDataAdapter implements WheelAdapter<Object> {

        /**
         * Holds the caller's list itself rather than a copy, so the wheel reads the same list the
         * fragment keeps.
         */
        List<String> items;

        public WheelDataAdapter(List<String> list) {
            this.items = list;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }
    }

}
