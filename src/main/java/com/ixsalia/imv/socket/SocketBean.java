/*
 * A single flat model used for every websocket message: type names the kind, and fields that kind
 * does not use stay null, or 0 for notice.
 */
package com.ixsalia.imv.socket;

/**
 * One websocket message: {"type":...} plus the fields of that type.
 */
public class SocketBean {

    private String type;
    private String client_id;
    /**
     * lat and lon are text, so they need parsing before any coordinate arithmetic.
     */
    private String lat;
    private String lon;
    private String uid;
    /**
     * An int, so a message without it reads as 0.
     */
    private int notice;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }
}
