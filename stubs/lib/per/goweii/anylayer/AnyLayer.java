// Stand-in for the AnyLayer library (not served): only what this app calls.
package per.goweii.anylayer;

import android.content.Context;

public class AnyLayer {
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
