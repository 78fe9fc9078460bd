package unnamed;

import android.content.Context;

/** Another name of {@link LengthFilter}. */
public class InputLengthFilter extends LengthFilter {
    public InputLengthFilter(int max, Context context) { super(max, context); }
}
