/*
 * Wraps a list of message rows under the key ret. Wrapper and rows have only getters, so values
 * come from reflective mapping of the answer.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** A page of system messages. */
public class MessageBean {
    /**
     * Null when the answer lacks ret. Each row carries an id, which MessageDetailBean does not
     * have; the other four fields match.
     */
    private List<RetBean> ret;

    public List<RetBean> getRet() {
        return ret;
    }

    /** One system message. */
    public static class RetBean {
        private String id;
        private String post_title;
        private String post_content;
        private String post_date;
        private String img;

        public String getId() {
            return id;
        }

        public String getPost_title() {
            return post_title;
        }

        public String getPost_content() {
            return post_content;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getImg() {
            return img;
        }
    }
}
