/*
 * Runs the order form for two errand services, help-with-a-task (order type 5) and help-queueing
 * (any other type), and submits it. The user picks an address through the address screens. Its
 * coordinates go to getAdmin, whose admin id drives getSinglePrice, whose unit prices feed
 * getPrice. The service-time, appointment-time and urgent-fee bottom sheets each write fields of
 * the activity and call getPrice again, so the displayed total follows the latest choices.
 * createOrder checks that an address, an admin id and a request text are present, then posts every
 * field and opens the payment screen on success.
 */
package com.ixsalia.imv.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.app.CustomConfigs;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.databinding.ActivityCreatePaiduiOrderBinding;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.PaiduiPriceBean;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.bean.CreateOrderBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * @Description 帮办事/帮排队下单
 */
public class CreatePaiduiOrderActivity extends BaseActivity {

    /**
     * Set in getContentLayout, which also hands this activity to the layout as its view variable.
     * Every other method reaches the screen's widgets through it, so nothing may use it before
     * getContentLayout has run.
     */
    private ActivityCreatePaiduiOrderBinding binding;

    /**
     * Request code shared by both address screens, so onActivityResult handles a result from
     * either one the same way.
     */
    private final int PICK_ADDRESS_REQUEST_CODE = 103;

    /**
     * Read from the intent in initData. The value 5 selects the help_work unit price and hint
     * text, and any other value selects the help_line_up ones. The value is also sent as
     * order_type.
     */
    private int mOrderType = 5; //5：帮办事，其他：帮排队
    /**
     * Set only by a 200 answer in getAdmin and cleared to an empty string on its failure paths.
     * createOrder refuses to submit while it is empty, and getSinglePrice sends it.
     */
    private String mAdminId;
    /**
     * Appointment time sent as reservation_time. It is "0" for as soon as possible, otherwise an
     * "HH:MM" string built from the wheels, such as "15:40".
     */
    private String mArriveTime = "0"; //预约送达时间
    /**
     * 1 for today and 2 for tomorrow. It is sent as reservation_today and decides which hour list
     * the time dialog shows.
     */
    private int mArriveDay = 1; //预约送达第几天
    /**
     * Index of the chosen entry in the hour wheel, restored when the time dialog reopens. On
     * today's list, index 0 is the as-soon-as-possible entry.
     */
    private int mHoursPos = 0; //预约位置
    /**
     * Index in the minute wheel. It is -1 when no minute is chosen (the as-soon-as-possible case),
     * and then the dialog does not set the minute wheel's position.
     */
    private int mMinusPos = -1; //预约位置
    /**
     * Service name from the intent's "name" extra. It is shown as the title and price tip and sent
     * as res_type.
     */
    private String mServiceType; //服务类型
    /**
     * Urgent fee in yuan, held as a string, with "0" meaning none. getPrice parses it with
     * Float.parseFloat, so it must stay numeric.
     */
    private String mFee = "0"; //加急费
    /**
     * Always a whole number of hours, or hours plus 30 minutes, between 60 and 630.
     * showTimeServiceDialog only sets it from 1 to 10 hours plus 0 or 30 minutes. It is sent as
     * delivery_time.
     */
    private int mServiceTime = 60; //服务时长（分钟）
    /**
     * Unit prices from getSinglePrice. It is null until that answer arrives and again while a new
     * request is in flight; during those times getPrice shows ¥0.
     */
    private PaiduiPriceBean mPriceBean; //单价
    /**
     * Prompt chosen in initData by order type. It is shown as the address hint and as the toast
     * when createOrder finds no address.
     */
    private String mHint;//填写地址提示

    /**
     * Address returned from the address screens. Its coordinates pick the admin, and its fields
     * fill the order.
     */
    private DefaultAddressBean mPickAddress; //取货地址

    /**
     * The fee view currently marked as selected in the fee dialog: one of the fixed chips or the
     * custom amount field. The dialog's confirm button reads its text.
     */
    private TextView mFeeView;

    @Override
    public void getContentLayout() {
        // Everything in initData goes through binding, so this inflation must have happened first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_paidui_order);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The toolbar back arrow asks for confirmation instead of closing at once.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        binding.edtMark.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter as the user types; for example, 37 characters shows
                // "37/200".
                if (editable.length() > 0) {
                    binding.tvMarkNum.setText(editable.length() + "/200");
                } else {
                    binding.tvMarkNum.setText("0/200");
                }
            }
        });

        // Defaults to 5 when the extra is missing, so an intent without it opens the
        // help-with-a-task form.
        mOrderType = getIntent().getIntExtra("orderType", 5);
        mServiceType = getIntent().getStringExtra("name");
        binding.toolbar.setTitle(mServiceType);
        binding.tvPriceTimeTip.setText(mServiceType);
        // The "tip" extra becomes the placeholder of the request text, which createOrder requires
        // to be filled in.
        binding.edtMark.setHint(getIntent().getStringExtra("tip"));

        // Starts in the as-soon-as-possible state, matching mArriveTime "0" and mArriveDay 1.
        binding.tvDeliveryTime.setText("尽快办理");
        setServiceTimeText();

        // mPriceBean is still null here, so this just shows ¥0 until an address is chosen and
        // prices arrive.
        getPrice();

        if (mOrderType == 5){
            mHint = "请输入你要帮办的地址";
        }else{
            mHint = "请输入你要排队的地址";
        }

        binding.tvAddressNamePick.setHint(mHint);
    }

    /**
     * Shows a centred confirm dialog. Cancel only dismisses it; confirm closes the activity and
     * drops the form.
     */
    private void back() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        finish();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);

                        tvTitle.setText("温馨提示");

                        tvMessage.setText("您确定要放弃此次下单？");
                    }
                })
                .show();
    }

    /**
     * Formats mServiceTime as hours and minutes. 90 gives hours 1 and time 30, so "1小时30分钟"; 60
     * gives "1小时"; 30 gives "30分钟". mServiceTime / 60 is already integer division, so Math.floor
     * changes nothing.
     */
    private void setServiceTimeText() {
        int time = mServiceTime % 60;
        int hours = (int) Math.floor(mServiceTime / 60);
        if (time > 0) {
            if (hours > 0) {
                binding.tvServiceTime.setText(hours + "小时" + time + "分钟");
            } else {
                binding.tvServiceTime.setText(time + "分钟");
            }
        } else {
            binding.tvServiceTime.setText(hours + "小时");
        }
    }

    /**
     * Opens the saved-address list in pick mode; the chosen address comes back in
     * onActivityResult.
     */
    public void clickCommentPickAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", CustomConfigs.PICK_TYPE);
        ActivityUtils.startActivityForResult(bundle, this, CommentAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Opens the address editor with the current address, which is null if none has been picked
     * yet.
     */
    public void clickEditPickAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", CustomConfigs.PICK_TYPE);
        bundle.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Shows the picked address and looks up the admin for its coordinates. getAdmin then loads
     * prices, so each new address reprices the order.
     */
    private void setPickAddress() {
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(String.format("%s %s", mPickAddress.username, mPickAddress.mobile));

            getAdmin(mPickAddress.lat, mPickAddress.lng);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null Intent are checked, not resultCode. A returned
        // Intent without an "address" extra sets mPickAddress to null, and setPickAddress then
        // does nothing.
        if (data != null && requestCode == PICK_ADDRESS_REQUEST_CODE) {
            mPickAddress = data.getParcelableExtra("address");

            setPickAddress();
        }
    }

    /**
     * Builds a three-wheel day, hour and minute picker from the current clock and writes the
     * choice into mArriveTime, mArriveDay, mHoursPos and mMinusPos. The lists are rebuilt from the
     * clock on each call, while the saved positions carry over from the previous confirm.
     */
    public void showTimeDialog() {
        List<String> days = new ArrayList<>();
        days.add("今天");
        days.add("明天");

        Calendar cal = Calendar.getInstance();
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minus = cal.get(Calendar.MINUTE);

        List<String> hoursToday = new ArrayList<>();
        hoursToday.add("尽快办理");
        int tempHours;
        // The first offered hour today is the next hour, or the one after it when fewer than 10
        // minutes remain. At 14:35 the list is 尽快办理, 15 to 23; at 14:55 it starts at 16. From
        // 22:50 on, tempHours reaches 24 or more and only 尽快办理 is left.
        if (minus < 50) {
            tempHours = hours + 1;
        } else {
            tempHours = hours + 2;
        }
        for (int i = tempHours; i < 24; i++) {
            // Hours are zero-padded so the time string reads "09:30" rather than "9:30".
            if (i < 10) {
                hoursToday.add("0" + i);
            } else {
                hoursToday.add(String.valueOf(i));
            }
        }

        List<String> hoursTomorrow = new ArrayList<>();
        int tempHours2 = 0;
        // At 23:50 or later, tomorrow's list starts at 01 instead of 00.
        if (hours == 23 && minus >= 50) {
            tempHours2 = 1;
        }
        for (int i = tempHours2; i < 24; i++) {
            if (i < 10) {
                hoursTomorrow.add("0" + i);
            } else {
                hoursTomorrow.add(String.valueOf(i));
            }
        }

        List<String> minus1 = new ArrayList<>();
        // Minutes for the first offered hour today start one ten-minute step after the current
        // one. At 14:35, minus / 10 is 3, so the list is 40 and 50. At 14:55 the step is 5, so the
        // list has all six values, 00 to 50, together with the hour pushed to 16.
        int tempMinusPos = ((minus / 10) == 5) ? 0 : (minus / 10) + 1;
        for (int i = tempMinusPos; i < 6; i++) {
            // i + "0" yields "00", "10" and so on up to "50".
            minus1.add(i + "0");
        }
        // Full minute list, used for the later hours.
        List<String> minus2 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            minus2.add(i + "0");
        }

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_order_select_time)
                .setGravity(Gravity.BOTTOM)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        WheelView wheelDay = layer.requireViewById(R.id.wheel_day);
                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);

                        wheelDay.setCyclic(false);
                        wheelHours.setCyclic(false);
                        wheelMinus.setCyclic(false);

                        wheelDay.setAdapter(new ArrayWheelAdapter<String>(days));
                        // Restores the previous day: mArriveDay 1 or 2 maps to index 0 or 1.
                        wheelDay.setCurrentItem(mArriveDay - 1);

                        // The hour list must be for the same day as the saved mHoursPos, otherwise
                        // that index would point into the wrong list.
                        wheelHours.setAdapter(new ArrayWheelAdapter<String>(mArriveDay == 1 ? hoursToday : hoursTomorrow));
                        wheelHours.setCurrentItem(mHoursPos);

                        if (mArriveDay == 1) {
                            // Today's index 0 is 尽快办理, which has no minutes, so the minute wheel
                            // gets a null list. Index 1 is the first offered hour and gets the
                            // trimmed minutes; later hours get all six.
                            if (mHoursPos == 0) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter<String>(null));
                            } else {
                                if (mHoursPos == 1) {
                                    wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus1));
                                } else {
                                    wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus2));
                                }
                            }
                        } else {
                            // For tomorrow, the trimmed list is used when the current hour is 23,
                            // and the full list otherwise.
                            if (hours == 23) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus1));
                            } else {
                                wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus2));
                            }
                        }

                        if (mMinusPos != -1) {
                            wheelMinus.setCurrentItem(mMinusPos);
                        }

                        // Switching the day swaps the hour list and rebuilds the minutes to match
                        // that list's first entry. For today that entry is 尽快办理, so the minute
                        // list is empty.
                        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (index == 0) {
                                    wheelHours.setAdapter(new ArrayWheelAdapter<String>(hoursToday));
                                    wheelMinus.setAdapter(new ArrayWheelAdapter<String>(null));
                                } else {
                                    wheelHours.setAdapter(new ArrayWheelAdapter<String>(hoursTomorrow));
                                    if (hours == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus2));
                                    }
                                }
                            }
                        });
                        // Rebuilds the minute list for the hour under the wheel. For today, index
                        // 0 means no minutes, index 1 the trimmed list and later hours all six.
                        // For tomorrow, only index 0 can get the trimmed list, and only when the
                        // current hour is 23.
                        wheelHours.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (wheelDay.getCurrentItem() == 0) {
                                    if (index == 0) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(null));
                                    } else if (index == 1) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus2));
                                    }
                                } else {
                                    if (index == 0) {
                                        if (hours == 23) {
                                            wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus1));
                                        } else {
                                            wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus2));
                                        }
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus2));
                                    }
                                }
                            }
                        });

                        layer.requireViewById(R.id.tv_positive)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Drops rapid repeat taps on the confirm button.
                                        if (Utils.isFastClick(v.getId())) {
                                            return;
                                        }

                                        // There are three outcomes: today with 尽快办理, today at a
                                        // set time, or tomorrow at a set time. Each saves the
                                        // wheel positions for the next opening, but the label and
                                        // price are refreshed only when the time or the day
                                        // actually changed.
                                        if (wheelDay.getCurrentItem() == 0) {
                                            if (wheelHours.getCurrentItem() == 0) {
                                                mHoursPos = 0;
                                                mMinusPos = -1;

                                                if (!TextUtils.equals("0", mArriveTime) || 1 != mArriveDay) {
                                                    mArriveTime = "0";
                                                    mArriveDay = 1;

                                                    binding.tvDeliveryTime.setText("尽快办理");

                                                    getPrice();
                                                }
                                            } else {
                                                mHoursPos = wheelHours.getCurrentItem();
                                                mMinusPos = wheelMinus.getCurrentItem();

                                                // Builds "HH:MM" from the two adapters; for example,
                                                // hour "15" and minute "40" give "15:40".
                                                String time = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));
                                                if (!TextUtils.equals(time, mArriveTime) || 1 != mArriveDay) {
                                                    mArriveTime = time;
                                                    mArriveDay = 1;

                                                    binding.tvDeliveryTime.setText(String.format("%s %s", "今天", mArriveTime));

                                                    getPrice();
                                                }
                                            }
                                        } else {
                                            mHoursPos = wheelHours.getCurrentItem();
                                            mMinusPos = wheelMinus.getCurrentItem();

                                            String time = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));
                                            // Tomorrow's times are stored with mArriveDay 2, so
                                            // the same "15:40" on a different day still counts as
                                            // a change.
                                            if (!TextUtils.equals(time, mArriveTime) || 2 != mArriveDay) {
                                                mArriveTime = time;
                                                mArriveDay = 2;

                                                binding.tvDeliveryTime.setText(String.format("%s %s", "明天", mArriveTime));

                                                getPrice();
                                            }
                                        }

                                        // The dialog closes after every confirm, whether or not
                                        // anything changed.
                                        layer.dismiss();
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Bottom sheet for the service duration, with an hour wheel from 1小时 to 10小时 and a minute
     * wheel of 0 or 30 minutes; the result is written back to mServiceTime.
     */
    public void showTimeServiceDialog() {
        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            hours.add(i + "小时");
        }

        List<String> minus = new ArrayList<>();
        minus.add("0分钟");
        minus.add("30分钟");

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_ban_select_time)
                .setGravity(Gravity.BOTTOM)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // Maps mServiceTime back to wheel positions: 90 minutes gives hour index 0
                        // (1小时) and minute index 1 (30分钟).
                        int time = mServiceTime % 60;
                        int hourCount = (int) Math.floor(mServiceTime / 60);

                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);

                        wheelHours.setCyclic(false);
                        wheelMinus.setCyclic(false);

                        wheelHours.setAdapter(new ArrayWheelAdapter<String>(hours));
                        wheelHours.setCurrentItem(hourCount - 1);

                        wheelMinus.setAdapter(new ArrayWheelAdapter<String>(minus));
                        wheelMinus.setCurrentItem(time > 0 ? 1 : 0);

                        layer.requireViewById(R.id.tv_positive)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isFastClick(v.getId())) {
                                            return;
                                        }

                                        // The index plus one is the hour count: index 2 with 30分钟
                                        // gives (2 + 1) * 60 + 30 = 210 minutes.
                                        int hours = wheelHours.getCurrentItem();
                                        if (wheelMinus.getCurrentItem() > 0) {
                                            mServiceTime = (hours + 1) * 60 + 30;
                                        } else {
                                            mServiceTime = (hours + 1) * 60;
                                        }

                                        // Unlike the appointment dialog, this refreshes the label
                                        // and price on every confirm, even when the duration is
                                        // unchanged.
                                        setServiceTimeText();

                                        getPrice();

                                        layer.dismiss();
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Urgent-fee sheet made of fixed chips plus a custom amount field, with mFeeView tracking
     * which one is selected. Only the confirm button writes mFee and reprices.
     */
    public void showFeeDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_fee)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        // Slides the sheet in by animating scrollY from minus its height to 0 over
                        // 200 ms; the exit animator runs the reverse.
                        return ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0)
                        ).setDuration(200);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight())
                        ).setDuration(200);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));

                        TextView tvFeeNo = layer.requireViewById(R.id.tv_fee_no);
                        TextView tvFee1 = layer.requireViewById(R.id.tv_fee_1);
                        TextView tvFee3 = layer.requireViewById(R.id.tv_fee_3);
                        TextView tvFee5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee8 = layer.requireViewById(R.id.tv_fee_8);
                        TextView tvFee12 = layer.requireViewById(R.id.tv_fee_12);

                        // Marks the current fee as selected. The six fixed amounts map to their
                        // chips. Any other value, such as "2.5", is taken as a custom amount: it
                        // is written into the field, which is focused and shown with the keyboard.
                        switch (mFee) {
                            case "0":
                                tvFeeNo.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFeeNo.setTextColor(getResources().getColor(R.color.color_orange));

                                mFeeView = tvFeeNo;
                                break;
                            case "1":
                                tvFee1.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee1.setTextColor(getResources().getColor(R.color.color_orange));

                                mFeeView = tvFee1;
                                break;
                            case "3":
                                tvFee3.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee3.setTextColor(getResources().getColor(R.color.color_orange));

                                mFeeView = tvFee3;
                                break;
                            case "5":
                                tvFee5.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee5.setTextColor(getResources().getColor(R.color.color_orange));

                                mFeeView = tvFee5;
                                break;
                            case "8":
                                tvFee8.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee8.setTextColor(getResources().getColor(R.color.color_orange));

                                mFeeView = tvFee8;
                                break;
                            case "12":
                                tvFee12.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee12.setTextColor(getResources().getColor(R.color.color_orange));

                                mFeeView = tvFee12;
                                break;
                            default:
                                edtFee.setText(mFee);
                                edtFee.setFocusable(true);
                                edtFee.setFocusableInTouchMode(true);
                                edtFee.findFocus();
                                edtFee.requestFocus();
                                InputMethodManager imm = (InputMethodManager) CreatePaiduiOrderActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.showSoftInput(edtFee, InputMethodManager.SHOW_FORCED);
                                }
                                mFeeView = edtFee;
                                break;
                        }

                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }

                                // Tapping the already-selected view does nothing. Otherwise the
                                // previous chip is reset to the normal colours (the custom field
                                // is never restyled), and the tapped chip is highlighted.
                                if (mFeeView.getId() != v.getId()) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                    }

                                    // This listener is set only on the six chips, so v is always a
                                    // TextView here.
                                    mFeeView = (TextView) v;
                                    mFeeView.setBackgroundResource(R.drawable.bg_fee_select);
                                    mFeeView.setTextColor(getResources().getColor(R.color.color_orange));
                                }
                            }
                        };

                        tvFeeNo.setOnClickListener(listener);
                        tvFee1.setOnClickListener(listener);
                        tvFee3.setOnClickListener(listener);
                        tvFee5.setOnClickListener(listener);
                        tvFee8.setOnClickListener(listener);
                        tvFee12.setOnClickListener(listener);

                        // Focusing the custom field deselects the current chip and makes the field
                        // the selection. If the field is already selected, nothing changes.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                        mFeeView = edtFee;
                                    }
                                }
                            }
                        });
                        edtFee.addTextChangedListener(new SimpleTextChangeListener() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Typing into the still-focused box makes it the selection again.
                                if (edtFee.hasFocus()) edtFee.getOnFocusChangeListener().onFocusChange(edtFee, true);
                            }
                        });

                        layer.requireViewById(R.id.tv_confirm)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the fee from whichever view is selected: the chip
                                        // text or the typed amount.
                                        String feeNum = mFeeView.getText().toString();
                                        // The 不加 chip and an empty custom field both mean no fee.
                                        // The label is cleared and getPrice runs only if the fee
                                        // was not already "0".
                                        if (TextUtils.equals(feeNum, "不加") || TextUtils.isEmpty(feeNum)) {
                                            if (!TextUtils.equals("0", mFee)) {
                                                mFee = "0";
                                                binding.tvFee.setText("");

                                                getPrice();
                                            }
                                        } else {
                                            // Strips the 元 unit so mFee stays parseable; for
                                            // example, "5元" becomes "5", and the label then reads
                                            // "5元".
                                            feeNum = feeNum.replace("元", "");
                                            if (!TextUtils.equals(feeNum, mFee)) {
                                                mFee = feeNum;
                                                binding.tvFee.setText(feeNum + "元");

                                                getPrice();
                                            }
                                        }

                                        // Closes on every confirm, whether or not the fee changed.
                                        layer.dismiss();
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Shows the no-admin dialog only when the message has exactly three lines, used as the title,
     * first message and second message. An empty message or any other line count shows nothing.
     */
    private void showNoAdminDialog(String error) {
        if (!TextUtils.isEmpty(error)) {
            String[] msgs = error.split("\n");
            if (msgs.length == 3) {
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_no_admin)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_confirm)
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);

                                tvTitle.setText(msgs[0]);
                                tvMessage.setText(msgs[1]);
                                tvMessage2.setText(msgs[2]);
                            }
                        })
                        .show();
            }
        }
    }

    public void showPriceDetail() {
    }

    /**
     * Recomputes and displays the total as hourly unit price × minutes / 60 + urgent fee, and
     * returns it so createOrder can send it. For unit price "30", 90 minutes and fee "5", this is
     * 30 × 90 / 60 + 5 = 50, shown as "¥50.00". Without prices, or with an empty unit price for
     * the order type, it shows "¥0" and returns 0.
     */
    private float getPrice() {
        if (mPriceBean != null) {
            String unitPrice;
            if (mOrderType == 5) {
                unitPrice = mPriceBean.getHelp_work();
            } else {
                unitPrice = mPriceBean.getHelp_line_up();
            }
            if (!TextUtils.isEmpty(unitPrice)) {
                // The float operand comes first, so the division by 60 is done in float; 30
                // minutes counts as half an hour instead of being truncated.
                float price = Float.parseFloat(unitPrice) * mServiceTime / 60 + Float.parseFloat(mFee);
                binding.tvPrice.setText(String.format("¥%.2f", price));
                return price;
            }
        }
        binding.tvPrice.setText("¥0");

        return 0;
    }

    /**
     * Asks the server for the admin serving the picked coordinates. On code 200 it stores mAdminId
     * and chains into getSinglePrice; on 400 it shows the three-line no-admin message; on anything
     * else it shows a toast. Every failure path runs error().
     */
    public void getAdmin(String lat, String lng) {
        OkGo.<BaseResponse<AdminBean>>post("https://api.errand.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {

                    @Override
                    public void onStart(Request<BaseResponse<AdminBean>, ? extends Request> request) {
                        super.onStart(request);
                        // Within this callback, the progress shown here is hidden only by error();
                        // on success the flow continues into getSinglePrice.
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean adminBean = response.body().getData();
                                // Storing the id before getSinglePrice matters, because that
                                // request sends mAdminId.
                                mAdminId = adminBean.getAdmin_id();

                                getSinglePrice();
                            } else if (response.body().getCode() == 400) {
                                showNoAdminDialog(response.body().getMsg());

                                error();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());

                                error();
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());

                            error();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdminBean>> response) {
                        super.onError(response);
                        error();
                    }

                    // Clears the admin id, so createOrder will refuse to submit, blanks the hourly
                    // price label and hides the progress started in onStart.
                    private void error() {
                        mAdminId = "";
                        binding.tvPriceTime.setText("");

                        hideProgress();
                    }
                });
    }

    /**
     * Loads unit prices for mAdminId. mPriceBean is cleared first, so a getPrice call made during
     * the request shows ¥0 instead of using the previous admin's rates.
     */
    private void getSinglePrice() {
        mPriceBean = null;
        OkGo.<BaseResponse<PaiduiPriceBean>>post("https://api.errand.example/v1/entry")
                .tag(this)
                .params("method", Method.PAI_DUI_PRICE)
                .params("admin_id", mAdminId)
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse<PaiduiPriceBean>>(this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<PaiduiPriceBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful()) {
                            // A non-200 answer leaves mPriceBean null and skips getPrice, so the
                            // displayed total keeps its previous text.
                            if (response.body().getCode() == 200) {
                                PaiduiPriceBean priceBean = response.body().getData();
                                mPriceBean = priceBean;

                                //帮办事
                                if (mOrderType == 5) {
                                    // A help_work price of exactly 0 means the service is not
                                    // offered here. A notice is shown, but the hourly label and
                                    // the total are still updated.
                                    if (!TextUtils.isEmpty(priceBean.getHelp_work()) && Double.parseDouble(priceBean.getHelp_work()) == 0) {
                                        AnyLayer.dialog(CreatePaiduiOrderActivity.this)
                                                .setBackgroundDimDefault()
                                                .setContentView(R.layout.dialog_no_admin)
                                                .setGravity(Gravity.CENTER)
                                                .setContentAnimator(new Layer.AnimatorCreator() {
                                                    @Override
                                                    public Animator createInAnimator(View target) {
                                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                                    }

                                                    @Override
                                                    public Animator createOutAnimator(View target) {
                                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                    }
                                                })
                                                .addOnClickToDismiss(R.id.tv_confirm)
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                        TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);

                                                        tvTitle.setText("温馨提示");
                                                        tvMessage.setText("当前功能暂未开启");
                                                        tvMessage2.setVisibility(View.GONE);
                                                    }
                                                })
                                                .show();
                                    }

                                    // Shows the hourly rate, for example "30元1小时".
                                    binding.tvPriceTime.setText(String.format("%s元1小时", priceBean.getHelp_work()));
                                } else {//帮排队
                                    // Same zero-price check and notice, applied to the queueing
                                    // price.
                                    if (!TextUtils.isEmpty(priceBean.getHelp_line_up()) && Double.parseDouble(priceBean.getHelp_line_up()) == 0) {
                                        AnyLayer.dialog(CreatePaiduiOrderActivity.this)
                                                .setBackgroundDimDefault()
                                                .setContentView(R.layout.dialog_no_admin)
                                                .setGravity(Gravity.CENTER)
                                                .setContentAnimator(new Layer.AnimatorCreator() {
                                                    @Override
                                                    public Animator createInAnimator(View target) {
                                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                                    }

                                                    @Override
                                                    public Animator createOutAnimator(View target) {
                                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                    }
                                                })
                                                .addOnClickToDismiss(R.id.tv_confirm)
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                        TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);

                                                        tvTitle.setText("温馨提示");
                                                        tvMessage.setText("当前功能暂未开启");
                                                        tvMessage2.setVisibility(View.GONE);
                                                    }
                                                })
                                                .show();
                                    }

                                    binding.tvPriceTime.setText(String.format("%s元1小时", priceBean.getHelp_line_up()));
                                }

                                // Reprices now that rates are present, using the current duration
                                // and fee.
                                getPrice();
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in this order: address, then admin id, then request text. Each shows a toast and
     * stops at the first missing item.
     */
    public void createOrder() {
        if (mPickAddress == null) {
            ToastUtils.showShort(mHint);
            return;
        }
        if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到发货地代理商");
            return;
        }
        if (TextUtils.isEmpty(binding.edtMark.getText())) {
            ToastUtils.showShort("请填写你的帮办需求");
            return;
        }

        // real_amount is recomputed by getPrice when the order is sent, so it matches the
        // displayed total; reservation_time carries "0" for as soon as possible.
        OkGo.<BaseResponse<CreateOrderBean>>post("https://api.errand.example/v1/entry")
                .tag(this)
                .params("method", Method.CREATE_PAI_DUI_ORDER)
                .params("admin_id", mAdminId)
                .params("reci_address_id", mPickAddress.id)
                .params("order_type", mOrderType)
                .params("reci_latit", mPickAddress.lat)
                .params("reci_longit", mPickAddress.lng)
                .params("reci_address", mPickAddress.addressName)
                .params("reci_details_address", mPickAddress.addressDetailMore)
                .params("reci_address_floor", mPickAddress.addressDetail)
                .params("real_amount", getPrice())
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("delivery_time", mServiceTime)
                .params("reservation_today", mArriveDay)
                .params("reservation_time", mArriveTime)
                .params("remark", binding.edtMark.getText().toString())
                .params("reci_mobile", mPickAddress.mobile)
                .params("collect_name", mPickAddress.username)
                .params("res_type", mServiceType)
                .params("terminal", 1)
                .params("fee", mFee)
                .params("sign", "method,admin_id,order_type,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time")
                .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            CreateOrderBean createOrderBean = response.body().getData();
                            // The amount passed to the payment screen is order money plus fee,
                            // formatted to two decimals; for example, 45 and 5 give "50.00".
                            String price = String.format("%.2f", (createOrderBean.getOrder_money() + createOrderBean.getFee()));
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, createOrderBean.getOrder_id(), price, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                            // Closes the PaiduiActivity screen and this one, so neither remains
                            // behind the payment screen.
                            ActivityUtils.finishActivity(PaiduiActivity.class);
                            finish();
                        } else {
                            // On failure the server message is shown and the form stays open for
                            // another attempt.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
}
