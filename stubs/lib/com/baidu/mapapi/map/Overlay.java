// Stand-in for the Baidu map overlay base (not served).
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes the overlay off its map. */
    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            changed();
            map = null;
        }
    }

    void changed() {
        if (map != null) {
            map.view.invalidate();
        }
    }
}
