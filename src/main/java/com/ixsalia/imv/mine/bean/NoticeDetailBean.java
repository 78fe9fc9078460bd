/*
 * Holds one notice's title, time and content, all strings with getters and setters.
 */
package com.ixsalia.imv.mine.bean;

/**
 * One notice (NOTICE_DETAIL); content is HTML.
 */
public class NoticeDetailBean {

    private String title;
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    /**
     * Stores the text as given; nothing here escapes or strips the HTML.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
