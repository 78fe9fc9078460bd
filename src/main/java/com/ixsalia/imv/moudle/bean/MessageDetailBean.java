/*
 * Holds one message's title, content, date and image as strings filled reflectively. MessageBean
 * rows have the same four fields, but this class has no id.
 */
package com.ixsalia.imv.moudle.bean;

/** One system message in full. */
public class MessageDetailBean {
    private String post_title;
    private String post_content;
    private String post_date;
    private String img;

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
