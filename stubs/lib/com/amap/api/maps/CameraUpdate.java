// Stand-in for the AMap camera move (not served): computes the new camera from the map it is applied to.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<AMap, CameraPosition> apply;

    CameraUpdate(Function<AMap, CameraPosition> apply) {
        this.apply = apply;
    }
}
