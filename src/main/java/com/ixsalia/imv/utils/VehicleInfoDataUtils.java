package com.ixsalia.imv.utils;

import com.ixsalia.imv.main.bean.VehicleInfoBean;

/**
 * The freight vehicles (ids 3, 4 and 5) as last reported by VEHICLE_INFO, at index id - 3. Until a
 * report arrives each entry holds only its id.
 */
public class VehicleInfoDataUtils {

    private static final VehicleInfoBean[] DATA = {new VehicleInfoBean(3), new VehicleInfoBean(4), new VehicleInfoBean(5)};

    public static VehicleInfoBean[] getData() {
        return DATA;
    }

    /**
     * Ids outside 3..5 (e.g. 2, the e-bike) are not kept.
     */
    public static void setData(int id, VehicleInfoBean bean) {
        if (id >= 3 && id <= 5 && bean != null) {
            DATA[id - 3] = bean;
        }
    }
}
