// Stand-in for the Baidu map gesture settings (not served).
package com.baidu.mapapi.map;

public class UiSettings {
    boolean rotateGestures = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }
}
