/*
 * Shows short toasts, and every method ends in show. The title variants join title and text with a
 * newline, so the toast reads as two lines.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts: one line, or a title over a second line. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) { show(context, text); }
    /**
     * For example, title "Paid" and text "12.00" give the message "Paid\n12.00".
     */
    public static void showWithTitle(Context context, String title, String text) { show(context, title + "\n" + text); }
    public static void showTwoLines(Context context, String title, String text) { showWithTitle(context, title, text); }
    public static void showTwoLine(Context context, String title, String text) { showWithTitle(context, title, text); }
}
