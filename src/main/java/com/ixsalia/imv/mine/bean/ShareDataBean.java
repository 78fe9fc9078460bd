/*
 * Read-only pair of parts from one response: file_data for the link and QR image, and
 * share_setting_data for the share card. A caller reaches each value through the matching part.
 */
package com.ixsalia.imv.mine.bean;

/**
 * Invitation share data (QRC_IMAGE): the link and QR image, and the share card's title, text and
 * icon.
 */
public class ShareDataBean {

    private FileDataBean file_data;
    private ShareSettingDataBean share_setting_data;

    public FileDataBean getFile_data() { return file_data; }
    public ShareSettingDataBean getShare_setting_data() { return share_setting_data; }

    /**
     * Both values are strings used as addresses; nothing here checks their form.
     */
    public static class FileDataBean {
        private String url;
        private String fileurl;

        public String getUrl() { return url; }
        public String getFileurl() { return fileurl; }
    }

    public static class ShareSettingDataBean {
        private String share_title;
        private String share_description;
        private String share_icon;

        public String getShare_title() { return share_title; }
        public String getShare_description() { return share_description; }
        public String getShare_icon() { return share_icon; }
    }
}
