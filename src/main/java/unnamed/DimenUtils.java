/*
 * Two static helpers: one lets a window draw its own system bar background and then sets the
 * status bar colour, and the other turns dp into pixels by screen density.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/** Status-bar colour and dp to px. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static void setStatusBarColor(int color, Window window) {
        // The window must draw its own system bar background, or the status bar colour set next
        // has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, which gives 14.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
