// Stand-in for the Beizi ad SDK (ad service, plain stand-in): no ad is loaded or shown.
package com.beizi.fusion;

import android.app.Activity;

public class SplashAd {
    public static class SplashClickEye {
        public SplashClickEye(Activity activity, String adSpaceId) {
        }
    }
}
