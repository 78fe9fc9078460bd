package com.ixsalia.imv.utils.http;

/** An app event on the bus: a tag saying what happened and a text payload. */
public class HttpEvent {
    private final int tag;
    private final String response;

    public HttpEvent(int tag, String response) {
        this.tag = tag;
        this.response = response;
    }

    public int getTag() {
        return tag;
    }

    public String getResponse() {
        return response;
    }
}
