package unnamed;

import android.content.Context;

/** Another name of {@link StringUtils} for the emptiness test and dialling. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static boolean isEmpty(String s) {
        return !StringUtils.isNotEmpty(s);
    }

    public static void callPhone(Context context, String phone) {
        StringUtils.callPhone(context, phone);
    }
}
