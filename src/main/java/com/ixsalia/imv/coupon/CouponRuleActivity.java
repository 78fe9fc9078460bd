/*
 * Shows the full rules of one coupon, which arrives as a Parcelable "data" extra. An int "type"
 * extra says which bean class to read. With type 1, or no type, the extra is a CouponBean, which
 * brings its own reasons-not-usable list and its own lists of included and excluded surcharges.
 * Any other type reads a MineCouponBean and builds those two lists from seven 0/1 flags. In both
 * cases the header fields are set directly, and setList writes one bulleted multi-line text into
 * tvContent through SpanUtils.
 */
package com.ixsalia.imv.coupon;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityCouponRuleBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponRuleActivity extends BaseActivity {
    /**
     * Inflated in getContentLayout, which must run before initData because initData reads every
     * view from it.
     */
    private ActivityCouponRuleBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityCouponRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default of 1 means a launch with no "type" extra is treated as a CouponBean.
        // CouponFragment passes 2, which selects the MineCouponBean branch.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // If the extra is missing or of another class, nothing is filled and the screen keeps
            // its layout defaults.
            CouponBean couponBean = getIntent().getParcelableExtra("data");
            if (couponBean != null) {
                // The reason views are shown only when the list has entries; otherwise they keep
                // their layout visibility.
                if (couponBean.getNo_user_info() != null && couponBean.getNo_user_info().size() > 0) {
                    binding.tvReasonTip.setVisibility(View.VISIBLE);
                    binding.tvReason.setVisibility(View.VISIBLE);
                    binding.lineReason.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    for (String unUseTime : couponBean.getNo_user_info()) {
                        // The first entry gets a bullet with no leading newline and later entries
                        // get newline plus bullet. For example, ["a","b"] gives "·a\n·b".
                        if (builder.length() == 0) {
                            builder.append("·");
                            builder.append(unUseTime);
                        } else {
                            builder.append("\n");
                            builder.append("·");
                            builder.append(unUseTime);
                        }
                    }
                    binding.tvReason.setText(builder.toString());
                }

                // Coupon_type 2 is the discount layout: the money prefix is hidden, the unit is
                // shown, and the cap comes from height_money. Every other coupon_type shows the
                // money amount with its full_money threshold.
                if (couponBean.getCoupon_type() == 2) {
                    binding.tvMoneyTip.setVisibility(View.GONE);
                    binding.tvMoneyUnit.setVisibility(View.VISIBLE);
                    binding.tvMoney.setText(couponBean.getDiscount());
                    binding.tvMoneyFull.setText("最高抵扣" + couponBean.getHeight_money() + "元");
                    binding.tvTime.setText(couponBean.getStart_date() + "--" + couponBean.getEnd_date());
                    binding.tvTitle.setText(couponBean.getTitle());
                } else {
                    binding.tvMoneyTip.setVisibility(View.VISIBLE);
                    binding.tvMoneyUnit.setVisibility(View.GONE);
                    binding.tvMoney.setText(couponBean.getMoney());
                    binding.tvMoneyFull.setText("满" + couponBean.getFull_money() + "元");
                    binding.tvTime.setText(couponBean.getStart_date() + "--" + couponBean.getEnd_date());
                    binding.tvTitle.setText(couponBean.getTitle());
                }

                // For a CouponBean, the included and excluded lists come ready-made from the bean,
                // unlike the MineCouponBean path below.
                setList(couponBean.getRange(),
                        couponBean.getRes_type_name(),
                        couponBean.getVehicle(),
                        couponBean.getCan_use(),
                        couponBean.getCan_starttime(),
                        couponBean.getCan_endtime(),
                        couponBean.getCoupon_type(),
                        couponBean.getMoney(),
                        couponBean.getHeight_money(),
                        couponBean.getWeek(),
                        couponBean.getCanyu(),
                        couponBean.getNocanyu(),
                        couponBean.getTerminal(),
                        couponBean.getMin_discount());
            }
        } else {
            MineCouponBean mineCouponBean = getIntent().getParcelableExtra("data");
            if (mineCouponBean != null) {
                if (mineCouponBean.getCoupon_type() == 2) {
                    binding.tvMoneyTip.setVisibility(View.GONE);
                    binding.tvMoneyUnit.setVisibility(View.VISIBLE);
                    binding.tvMoney.setText(mineCouponBean.getDiscount());
                    binding.tvMoneyFull.setText("最高抵扣" + mineCouponBean.getHeight_money() + "元");
                    binding.tvTime.setText(mineCouponBean.getStart_date() + "--" + mineCouponBean.getEnd_date());
                    binding.tvTitle.setText(mineCouponBean.getTitle());
                } else {
                    binding.tvMoneyTip.setVisibility(View.VISIBLE);
                    binding.tvMoneyUnit.setVisibility(View.GONE);
                    binding.tvMoney.setText(mineCouponBean.getMoney());
                    binding.tvMoneyFull.setText("满" + mineCouponBean.getFull_money() + "元");
                    binding.tvTime.setText(mineCouponBean.getStart_date() + "--" + mineCouponBean.getEnd_date());
                    binding.tvTitle.setText(mineCouponBean.getTitle());
                }

                // Each of the seven surcharge flags puts its label into exactly one of the two
                // lists: 0 means excluded, and any other value means included. For example,
                // can_night 1 with every other flag 0 gives a canyu list of ["夜间加价"] and six
                // labels in nocanyuList, in the order checked.
                List<String> canyuList = new ArrayList<>();
                List<String> nocanyuList = new ArrayList<>();
                if (mineCouponBean.getCan_bad_wather() == 0) {
                    nocanyuList.add("恶劣天气加价");
                } else {
                    canyuList.add("恶劣天气加价");
                }
                if (mineCouponBean.getCan_night() == 0) {
                    nocanyuList.add("夜间加价");
                } else {
                    canyuList.add("夜间加价");
                }
                if (mineCouponBean.getCan_custom() == 0) {
                    nocanyuList.add("自定义加价");
                } else {
                    canyuList.add("自定义加价");
                }
                if (mineCouponBean.getCan_holiday() == 0) {
                    nocanyuList.add("节日加价");
                } else {
                    canyuList.add("节日加价");
                }
                if (mineCouponBean.getCan_goods_kg() == 0) {
                    nocanyuList.add("重量加价");
                } else {
                    canyuList.add("重量加价");
                }
                if (mineCouponBean.getCan_add() == 0) {
                    nocanyuList.add("帮买加价");
                } else {
                    canyuList.add("帮买加价");
                }
                if (mineCouponBean.getCan_appointment() == 0) {
                    nocanyuList.add("预约单加价");
                } else {
                    canyuList.add("预约单加价");
                }


                // These arguments match the CouponBean call except for the two lists built above.
                setList(mineCouponBean.getRange(),
                        mineCouponBean.getRes_type_name(),
                        mineCouponBean.getVehicle(),
                        mineCouponBean.getCan_use(),
                        mineCouponBean.getCan_starttime(),
                        mineCouponBean.getCan_endtime(),
                        mineCouponBean.getCoupon_type(),
                        mineCouponBean.getMoney(),
                        mineCouponBean.getHeight_money(),
                        mineCouponBean.getWeek(),
                        canyuList,
                        nocanyuList,
                        mineCouponBean.getTerminal(),
                        mineCouponBean.getMin_discount());
            }
        }


    }

    /**
     * Builds the rule text line by line into tvContent. Range, category, vehicle and usable time
     * always appear, then terminal, an optional order-minimum line, amount or cap, weekday period,
     * and the included and excluded lists when they are non-empty. Each line from the period
     * onward starts with appendLine, so the text never ends with a blank line. minDiscount must be
     * a numeric string whenever couponType is 2, because Double.parseDouble throws on null or
     * non-numeric text.
     */
    private void setList(
            int range,
            String resTypeName,
            int vehicle,
            int canUse,
            String canStartTime,
            String canEndTime,
            int couponType,
            String
                    money,
            String heightMoney,
            String week,
            List<String> canyuList,
            List<String> unCanyuList,
            String terminal,
            String minDiscount) {
        // with binds the builder to tvContent, and the create() call at the end sets the assembled
        // text on that view.
        SpanUtils spanUtils = SpanUtils.with(binding.tvContent)
                .append(String.format("·适用范围: %s", getType(range)))
                .appendLine()
                .append(String.format("·可用品类: %s", resTypeName))
                .appendLine()
                .append(String.format("·适用车型: %s", getVehicle(vehicle)))
                .appendLine();
        // canUse 1 means usable all day. Any other value shows canStartTime-canEndTime exactly as
        // given, for example "08:00-20:00".
        if (canUse == 1) {
            spanUtils.append("·可用时间: 全天可用");
        } else {
            spanUtils.append(String.format("·可用时间: %1$s-%2$s", canStartTime, canEndTime));
        }

        String terminalName;
        // terminal "1" and "2" each name a single terminal. Any other value, including null, shows
        // both.
        if (TextUtils.equals(terminal, "1")) {
            terminalName = "APP";
        } else if (TextUtils.equals(terminal, "2")) {
            terminalName = "小程序";
        } else {
            terminalName = "APP/小程序";
        }
        spanUtils.appendLine()
                .append(String.format("·可用终端: %s", terminalName))
                .appendLine();

        // The order-minimum line appears only for discount coupons whose minDiscount parses above
        // 0. For example, "0" adds nothing and "30" adds a "满30元" condition.
        if (couponType == 2) {
            //折扣券
            if (Double.parseDouble(minDiscount) > 0) {
                spanUtils.append(String.format("·可用条件：订单满%s元", minDiscount))
                        .appendLine();
            }
        }

        // Only couponType 1 shows the fixed amount. Every other type, including 2 and 3, shows the
        // height_money cap.
        if (couponType == 1) {
            spanUtils.append(String.format("·优惠金额: %s元", money));
        } else {
            spanUtils.append(String.format("·最多可抵: %s元", heightMoney));
        }

        // week holds comma-separated day codes from 0 (Sunday) to 6. Fewer than seven entries are
        // listed by name and joined with "|", so "1,3,5" shows 星期一|星期三|星期五. Seven or more entries,
        // or an empty or null string, show "不限".
        if (!TextUtils.isEmpty(week)) {
            String[] weeks = week.split(",");
            if (weeks.length < 7) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < weeks.length; i++) {
                    if (builder.length() != 0) {
                        builder.append("|");
                    }
                    if (TextUtils.equals(weeks[i], "0")) {
                        builder.append("星期天");
                    } else if (TextUtils.equals(weeks[i], "1")) {
                        builder.append("星期一");
                    } else if (TextUtils.equals(weeks[i], "2")) {
                        builder.append("星期二");
                    } else if (TextUtils.equals(weeks[i], "3")) {
                        builder.append("星期三");
                    } else if (TextUtils.equals(weeks[i], "4")) {
                        builder.append("星期四");
                    } else if (TextUtils.equals(weeks[i], "5")) {
                        builder.append("星期五");
                    } else if (TextUtils.equals(weeks[i], "6")) {
                        builder.append("星期六");
                    }
                }
                spanUtils.appendLine()
                        .append(String.format("·优惠周期: %s", builder.toString()));
            } else {
                spanUtils.appendLine()
                        .append(String.format("·优惠周期: %s", "不限"));
            }
        } else {
            spanUtils.appendLine()
                    .append(String.format("·优惠周期: %s", "不限"));
        }

        // Included labels are joined with "、". A null or empty list adds no line at all.
        if (canyuList != null && canyuList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : canyuList) {
                if (builder.length() == 0) {
                    builder.append(s);
                } else {
                    builder.append("、");
                        builder.append(s);
                }
            }
            spanUtils.appendLine()
                    .append(String.format("·参与优惠: %s", builder.toString()));

        }
        // Excluded labels use the same joining as the included ones, and their line comes after
        // the included line.
        if (unCanyuList != null && unCanyuList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : unCanyuList) {
                if (builder.length() == 0) {
                    builder.append(s);
                } else {
                    builder.append("、");
                    builder.append(s);
                }
            }
            spanUtils.appendLine()
                    .append(String.format("·不参与优惠: %s", builder.toString()));
        }
        // Without this call the built text never reaches tvContent.
        spanUtils.create();
    }



    /**
     * Each value from 2 to 5 maps to one vehicle name with a trailing space. The checks compare
     * one int for equality, so at most one matches, and any other value returns an empty string.
     */
    public String getVehicle(int vehicle) {
        String vehicleName = "";
        if (vehicle == 2) {
            vehicleName = vehicleName + "电动车 ";
        }
        if (vehicle == 3) {
            vehicleName = vehicleName + "小型平板 ";
        }
        if (vehicle == 4) {
            vehicleName = vehicleName + "小面包车 ";
        }
        if (vehicle == 5) {
            vehicleName = vehicleName + "小型厢货 ";
        }
        return vehicleName;
    }


    /**
     * Range values 0 to 5 map to a scope label. Any other value leaves the label empty, so the
     * "适用范围" line shows nothing after its colon.
     */
    private String getType(int range) {
        String type = "";
        switch (range) {
            case 0:
                type = "全场通用";
                break;
            case 1:
                type = "帮我送";
                break;
            case 2:
                type = "帮我买";
                break;
            case 3:
                type = "帮我取";
                break;
            case 4:
                type = "新建订单";
                break;
            case 5:
                type = "货运专用";
                break;
        }
        return type;
    }
}
