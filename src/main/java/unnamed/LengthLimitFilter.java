package unnamed;

import android.content.Context;

/** Another name of {@link LengthFilter}. */
public class LengthLimitFilter extends LengthFilter {
    public LengthLimitFilter(int max, Context context) { super(max, context); }
}
