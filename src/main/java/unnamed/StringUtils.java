package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.ixsalia.imv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Text tests and formats, the dialler, the vehicle cards (position 0 tricycle "3", 1 van "4",
 * 2 truck "5"), code-to-text lookups and the delivery-time wheel lists.
 */
public final class StringUtils {
    private static long lastClickTime = Long.MIN_VALUE / 2;

    private StringUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** Non-blank and not the text "null". */
    public static boolean isValid(String s) { return hasText(s) && !"null".equals(s); }

    /** Opens the dialler with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dial(Context context, String phone) { callPhone(context, phone); }

    /** 13812345678 → 138****5678. */
    public static String formatMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static String formatMoney(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public static String typeOf(int position) {
        return position == 0 ? "3" : position == 1 ? "4" : "5";
    }

    public static String toVehicleType(int position) { return typeOf(position); }
    public static String typeForPosition(int position) { return typeOf(position); }

    /** The vehicle card images, in carousel order. */
    public static List<Integer> cardList(int style) {
        return new ArrayList<>(Arrays.asList(R.mipmap.huo_san_lun_che, R.mipmap.huo_mian_bao_che, R.mipmap.huo_huo_che));
    }

    public static List<Integer> getCardData(int style) { return cardList(style); }

    /** True for a tap within half a second of the previous one, which is then skipped. */
    public static boolean shouldSkipClick(Context context) {
        long now = SystemClock.elapsedRealtime();
        boolean skip = now - lastClickTime < 500;
        if (!skip) lastClickTime = now;
        return skip;
    }

    /** The text of a paid order's status. */
    public static String getStatusText(String status) {
        switch (String.valueOf(status)) {
            case "1": return "待接单";
            case "2": return "待取货";
            case "3": return "配送中";
            case "7": return "已完成";
            case "9": return "已取消";
            default: return "进行中";
        }
    }

    /** Where a coupon applies. */
    public static String getRangeText(String range) {
        switch (String.valueOf(range)) {
            case "0": return "全场通用";
            case "1": return "帮我送";
            case "2": return "帮我买";
            case "3": return "帮我取";
            case "4": return "新建订单";
            case "5": return "货运专用";
            default: return "";
        }
    }

    /** Which vehicle a coupon applies to. */
    public static String getVehicleText(String vehicle) {
        switch (String.valueOf(vehicle)) {
            case "2": return "电动车";
            case "3": return "三轮车";
            case "4": return "面包车";
            case "5": return "货车";
            default: return "不限";
        }
    }

    public static List<String> getDayList() {
        return new ArrayList<>(Arrays.asList("今天"));
    }

    /** "立即送达", then each later hour of today ("15点"). */
    public static List<String> getHourList(int hourOfDay) {
        List<String> hours = new ArrayList<>();
        hours.add("立即送达");
        for (int h = hourOfDay + 1; h < 24; h++) hours.add(String.format(Locale.US, "%02d点", h));
        return hours;
    }

    public static List<String> getMinuteList() {
        List<String> minutes = new ArrayList<>();
        for (int m = 0; m < 60; m += 10) minutes.add(String.format(Locale.US, "%02d分", m));
        return minutes;
    }
}
