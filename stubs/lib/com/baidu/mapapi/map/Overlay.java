// Stand-in for the Baidu map overlay base (not served).
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    void changed() {
        if (map != null) {
            map.view.invalidate();
        }
    }
}
