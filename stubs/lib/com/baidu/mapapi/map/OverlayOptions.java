// Stand-in for the Baidu map overlay options base (not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
