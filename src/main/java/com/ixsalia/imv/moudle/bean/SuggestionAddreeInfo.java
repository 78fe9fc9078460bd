/*
 * Holds a name, an address and a nested location whose lat and lng are doubles, all filled
 * reflectively. location is null if the answer leaves it out.
 */
package com.ixsalia.imv.moudle.bean;

/** An address suggested for a pasted text. */
public class SuggestionAddreeInfo {
    private String name;
    private String address;
    private LocationBean location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LocationBean getLocation() {
        return location;
    }

    /** Where the suggested address is. */
    public static class LocationBean {
        /**
         * Primitive doubles, so a missing value reads as 0.0.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
