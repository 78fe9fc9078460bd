package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * One step of the shop arrival guide: a text and up to three photo URLs.
 */
public class DaoDianBean {

    private String text;
    private List<String> image;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<String> getImage() { return image; }
    public void setImage(List<String> image) { this.image = image; }
}
