/*
 * An InputFilter.LengthFilter that also shows a toast naming the limit whenever the base filter
 * changes the input, which happens when it cuts off or rejects text.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a field to max characters and toasts when input is cut off. */
public class LengthFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int max;

    public LengthFilter(int max, Context context) {
        super(max);
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The base filter returns null when the edit fits and a shorter, possibly empty, text when
        // it does not. With max 5 and 4 characters present, typing "ab" returns "a" and shows the
        // toast.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) ToastUtils.show(context, "最多输入" + max + "个字");
        return out;
    }
}
