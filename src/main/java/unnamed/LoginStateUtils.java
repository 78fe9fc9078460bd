package unnamed;

import android.content.Context;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.moudle.bean.UserInfo;

/** Forgets the logged-in user held in memory (token and app cert). */
public final class LoginStateUtils {
    private LoginStateUtils() {
    }

    public static void reset(Context context) {
        CCSApplication.userInfo = new UserInfo();
        if (CCSApplication.currentLocation != null) CCSApplication.currentLocation.setAppcert("");
    }
}
