/*
 * Holds the recognition result: ticket_url for the uploaded image and the receiver in InfoBean,
 * which is Serializable so it can travel as the "identify_data" Intent extra.
 */
package com.ixsalia.imv.business.camera;

import java.io.Serializable;

/**
 * A recognised delivery ticket (IDENTIFY_RESULT): the uploaded image and the receiver read from it.
 */
public class IdentifyTipResultBean {

    private String ticket_url;
    private InfoBean info;

    public String getTicket_url() { return ticket_url; }
    public InfoBean getInfo() { return info; }

    public static class InfoBean implements Serializable {
        private String name;
        private String mobile;
        private String address;
        private String address_detail;
        /**
         * Coordinates are strings; an empty lat makes IdentifyTipResultActivity show its warning
         * and refuse to confirm.
         */
        private String lat;
        private String lng;

        public String getName() { return name; }
        public String getMobile() { return mobile; }
        public String getAddress() { return address; }
        public String getAddress_detail() { return address_detail; }
        public String getLat() { return lat; }
        public String getLng() { return lng; }
    }
}
