/*
 * Wraps a count and a list of rider positions. count is text sent apart from the list, so nothing
 * ties it to the list's size.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** Riders near a location. */
public class RiderBean {
    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** Where one rider is. */
    public static class DataBean {
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0.
         */
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
