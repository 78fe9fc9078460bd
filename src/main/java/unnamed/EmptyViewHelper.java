/*
 * Static helpers for screens: starting activities with an optional extra, checking connectivity,
 * swapping a RecyclerView's adapter for a one-row state adapter and back, holding the pickup and
 * delivery PickBean of the order being made, and showing a blocking maintenance dialog. All state
 * lives in static fields shared by every caller. setEmptyImage must run before showEmpty for its
 * image to appear in the state row. The state adapter keeps the list's real adapter so that
 * showContent can put it back. Many public methods are other names that only call one of these.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.imv.moudle.bean.PickBean;

/**
 * Screen helpers: opening screens, the empty and error state of a list (shown as the list's only
 * row, with the image set by setEmptyImage above the text), the order's start and end addresses
 * and the maintenance notice.
 */
public final class EmptyViewHelper {
    /**
     * Drawable resource id shown above the state text; it stays 0 until set, and 0 shows no image.
     */
    private static int emptyImage;
    private static PickBean startBean;
    private static PickBean endBean;
    /**
     * The maintenance dialog now on screen, if any; kept so the next status update can dismiss it
     * before showing another.
     */
    private static AlertDialog serviceDialog;

    private EmptyViewHelper() {
    }

    // ---- opening screens; a String goes as extra "type", an int as extra "type_mine"

    public static void navigateTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void navigate(Context context, Class<?> cls) { navigateTo(context, cls); }
    public static void startActivity(Context context, Class<?> cls) { navigateTo(context, cls); }
    public static void openActivity(Context context, Class<?> cls) { navigateTo(context, cls); }
    public static void launch(Context context, Class<?> cls) { navigateTo(context, cls); }

    public static void startActivity(Context context, Class<?> cls, String type) {
        context.startActivity(new Intent(context, cls).putExtra("type", type));
    }

    public static void navigate(Context context, Class<?> cls, String type) { startActivity(context, cls, type); }
    public static void startActivityWithExtra(Context context, Class<?> cls, String type) { startActivity(context, cls, type); }

    /**
     * Uses the key "type_mine", not "type" as the String overload does, so the opened screen must
     * read this key.
     */
    public static void startActivityWithIndex(Context context, Class<?> cls, int index) {
        context.startActivity(new Intent(context, cls).putExtra("type_mine", index));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- list states

    public static void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public static void showEmptyImage(int resId) { setEmptyImage(resId); }
    public static void showImage(int resId) { setEmptyImage(resId); }

    /** The list shows one full row with the image and text (or "暂无数据"). */
    public static void showEmpty(String message, View contentView, RecyclerView recyclerView) {
        recyclerView.setVisibility(View.VISIBLE);
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        // A null or empty message falls back to the default text; the image is whatever
        // setEmptyImage stored last.
        StateAdapter state = new StateAdapter(message == null || message.isEmpty() ? "暂无数据" : message, emptyImage);
        // If a state row is already showing, its saved adapter is carried over instead of the
        // state adapter itself, so repeated showEmpty or showError calls still lead back to the
        // original list.
        state.previous = current instanceof StateAdapter ? ((StateAdapter) current).previous : current;
        recyclerView.setAdapter(state);
    }

    /** The list's own rows again (the state row goes). */
    public static void showContent(View contentView, RecyclerView recyclerView) {
        // Only swaps back when a state row is showing. If the state was put on a list that had no
        // adapter, previous is null and the list ends up with no adapter.
        if (recyclerView.getAdapter() instanceof StateAdapter) {
            recyclerView.setAdapter(((StateAdapter) recyclerView.getAdapter()).previous);
        }
        recyclerView.setVisibility(View.VISIBLE);
    }

    public static void showError(View contentView, RecyclerView recyclerView) {
        showEmpty("网络出错，请稍后再试", contentView, recyclerView);
    }

    /** mode 0 shows the state row; any other mode clears it. */
    public static void showEmpty(String message, Activity activity, RecyclerView recyclerView, int mode) {
        if (mode == 0) showEmpty(message, null, recyclerView);
        else showContent(null, recyclerView);
    }

    public static void showError(Activity activity, RecyclerView recyclerView, int mode) {
        if (mode == 0) showError(null, recyclerView);
        else showContent(null, recyclerView);
    }

    public static void showEmptyView(String message, View contentView, RecyclerView recyclerView) {
        showEmpty(message, contentView, recyclerView);
    }

    public static void setEmptyView(String message, View contentView, RecyclerView recyclerView) {
        showEmpty(message, contentView, recyclerView);
    }

    public static void hideEmptyView(View contentView, RecyclerView recyclerView) { showContent(contentView, recyclerView); }
    public static void showErrorView(View contentView, RecyclerView recyclerView) { showError(contentView, recyclerView); }
    public static void setErrorView(View contentView, RecyclerView recyclerView) { showError(contentView, recyclerView); }
    public static void showLoadFailed(View contentView, RecyclerView recyclerView) { showError(contentView, recyclerView); }
    public static void showNetworkError(View contentView, RecyclerView recyclerView) { showError(contentView, recyclerView); }

    public static void showEmptyView(String message, Activity activity, RecyclerView recyclerView, int mode) {
        showEmpty(message, activity, recyclerView, mode);
    }

    public static void showMessage(String message, Activity activity, RecyclerView recyclerView, int mode) {
        showEmpty(message, activity, recyclerView, mode);
    }

    public static void showEmptyView(Activity activity, RecyclerView recyclerView, int mode) {
        // The empty message makes showEmpty use its default text.
        showEmpty("", activity, recyclerView, mode);
    }

    public static void showErrorView(Activity activity, RecyclerView recyclerView, int mode) {
        showError(activity, recyclerView, mode);
    }

    /** One row filling the list: the image over the text. */
    private static class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final String message;
        private final int image;
        /**
         * The adapter the list had before this state row; showContent restores it.
         */
        private RecyclerView.Adapter<?> previous;

        StateAdapter(String message, int image) {
            this.message = message;
            this.image = image;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // The row takes the parent's measured height so the single row fills the list; before
            // the first layout the parent height is 0, and the row wraps its content instead.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(message);
            // The image goes in the top drawable slot, above the text; id 0 shows none.
            view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, whatever the message.
            return 1;
        }
    }

    // ---- the addresses of the order being made (start = where it is picked up)

    public static void setStartBean(PickBean bean) {
        startBean = bean;
    }

    public static void setEndBean(PickBean bean) {
        endBean = bean;
    }

    public static void saveStartAddress(PickBean bean) { setStartBean(bean); }
    public static void saveEndAddress(PickBean bean) { setEndBean(bean); }
    public static void savePick(PickBean bean) { setStartBean(bean); }
    public static void saveReceive(PickBean bean) { setEndBean(bean); }

    /** Forgets both addresses, once an order has been made. */
    static void clearAddresses() {
        startBean = null;
        endBean = null;
    }

    // ---- maintenance

    /** state 1: the service is open (the notice goes); state 2: under maintenance, the notice shows message. */
    public static void updateServiceStatus(String message, Activity activity, int state) {
        // The old notice is dismissed first, so at most one maintenance dialog exists; any state
        // other than 2 just leaves none showing.
        if (serviceDialog != null) serviceDialog.dismiss();
        serviceDialog = null;
        if (state != 2) return;
        // Cannot be cancelled, so the button is the only way out, and it finishes the activity.
        serviceDialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> activity.finish()).show();
    }
}
