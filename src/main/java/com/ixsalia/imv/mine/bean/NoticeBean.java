/*
 * Holds one page of notices; NoticeAdapter reads title, create_time and read from each DataBean
 * row. Every field has a setter, so a caller can change a row, for example set read to 1, and
 * rebind it.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * One page of notices (NOTICE_LIST): the rows and the number of the last page. NOTICE_HOME answers
 * a single DataBean.
 */
public class NoticeBean {

    /**
     * The class does nothing with this number; a caller compares it with the page it loads.
     */
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int notice_id;
        private String title;
        /**
         * thumb is an image address kept as a string; NoticeAdapter does not draw it.
         */
        private String thumb;
        private String create_time;
        /**
         * 1 once the user has opened the notice.
         */
        private int read;

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getRead() {
            return read;
        }

        /**
         * Changes only this in-memory row; NoticeAdapter shows the change once the row is bound
         * again.
         */
        public void setRead(int read) {
            this.read = read;
        }
    }
}
