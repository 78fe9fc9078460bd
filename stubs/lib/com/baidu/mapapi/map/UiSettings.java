// Stand-in for the Baidu map gesture settings (not served): the map view only pans, so there is no rotation to turn off.
package com.baidu.mapapi.map;

public class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
