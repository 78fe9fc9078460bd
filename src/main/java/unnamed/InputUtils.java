/*
 * Static helpers for text fields and the soft keyboard. showKeyboard focuses a field and posts the
 * keyboard request so that it runs after the focus change. bindKeyboard(root, anchor) listens to
 * every layout pass and scrolls the root so the anchor stays above the keyboard. The hide methods
 * close the keyboard and set the window's soft input mode to hidden. The emoji filter reports
 * through ToastUtils, and the contact reader returns a two-element array.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** The soft keyboard and text input: focus, show, hide, emoji filter, contact picking. */
public final class InputUtils {
    private InputUtils() {
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void showKeyboard(Activity activity, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor after any text already in the field.
        editText.setSelection(editText.getText().length());
        // Posted so the request runs from the view's message queue after the focus request above,
        // not during it.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    public static void bindKeyboard(Activity activity, EditText editText) { showKeyboard(activity, editText); }
    public static void bindEditText(Activity activity, EditText editText) { showKeyboard(activity, editText); }
    public static void setupInput(Activity activity, EditText editText) { showKeyboard(activity, editText); }
    public static void focusInput(Activity activity, EditText editText) { showKeyboard(activity, editText); }

    /** Scrolls root up while the keyboard would cover anchor, and back when it closes. */
    public static void bindKeyboard(final View root, final View anchor) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // How far the anchor's bottom reaches below the visible frame, measured as if
            // unscrolled, because adding the current scroll undoes the offset already applied.
            // Example: anchor top 900, scroll 0, height 100 and visible bottom 800 give 200.
            int covered = location[1] + root.getScrollY() + anchor.getHeight() - visible.bottom;
            // Scrolls only while the keyboard seems open, meaning the hidden part is more than a
            // quarter of the root view's height. With a 2000 px root and a visible bottom of 1200,
            // 800 is more than 500, so the target is 200; once the keyboard closes the target
            // drops to 0 and the root scrolls back.
            int target = covered > 0 && root.getRootView().getHeight() - visible.bottom > root.getRootView().getHeight() / 4 ? covered : 0;
            if (root.getScrollY() != target) root.scrollTo(0, target);
        });
    }

    /** A field's cursor goes to the end of its text whenever it gains focus. */
    public static void setupInput(final EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) editText.setSelection(editText.getText().length());
        });
    }

    public static void setupEditText(EditText editText) { setupInput(editText); }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Falls back to the decor view's token when nothing has focus, so the keyboard is still
        // hidden for this window.
        if (imm != null) imm.hideSoftInputFromWindow((focus != null ? focus : activity.getWindow().getDecorView()).getWindowToken(), 0);
        // Also marks the window's soft input state as hidden, for when the window gains focus
        // again.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static void hideSoftInput(Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            // ALWAYS_HIDDEN keeps the keyboard hidden whenever the dialog's window gets focus; a
            // null dialog or window is ignored.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public static void clearFocus(EditText editText) {
        editText.clearFocus();
    }

    /** Drops emoji (and other symbols outside the basic plane) with a toast. */
    public static InputFilter createInputFilter(final Context context) {
        return (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                // Checks one char at a time: a character outside the basic plane arrives as a
                // surrogate pair whose halves are each SURROGATE, while many symbols inside the
                // plane are OTHER_SYMBOL.
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    ToastUtils.show(context, "不支持输入表情");
                    // Returning "" drops the whole inserted text, not just the emoji, and the
                    // toast shows once per rejected insertion; returning null below keeps the
                    // input as typed.
                    return "";
                }
            }
            return null;
        };
    }

    /** {name, phone} of a contact picked from ContactsContract.CommonDataKinds.Phone, or blanks. */
    public static String[] getContactInfo(Uri uri, Activity activity) {
        // Blank strings rather than null when the uri is null or no row comes back.
        String[] contact = {"", ""};
        if (uri == null) return contact;
        // try-with-resources closes the cursor, and a null cursor passes through it without error.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contact[0] = cursor.getString(0);
                // Strips spaces and dashes, so "138-1234 5678" becomes "13812345678"; a null
                // number becomes "".
                contact[1] = cursor.getString(1) == null ? "" : cursor.getString(1).replace(" ", "").replace("-", "");
            }
        }
        return contact;
    }
}
