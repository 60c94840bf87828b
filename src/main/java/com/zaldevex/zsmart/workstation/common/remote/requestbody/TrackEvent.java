/*
 * Holds a tracking event's page name and an optional Gson JSON object of properties; the
 * one-argument constructor leaves properties null.
 */
package com.zaldevex.zsmart.workstation.common.remote.requestbody;

import com.google.gson.JsonObject;

public class TrackEvent {
    public TrackEvent(String page_name) {
        this.pageName = page_name;
    }

    public TrackEvent(String page_name, JsonObject params) {
        this.pageName = page_name;
        this.properties = params;
    }

    private String pageName;

    /**
     * The accessors use the page_name spelling while the field is named pageName.
     */
    public String getPage_name() {
        return pageName;
    }

    public void setPage_name(String page_name) {
        this.pageName = page_name;
    }

    private JsonObject properties;

    public JsonObject getProperties() {
        return properties;
    }

    public void setProperties(JsonObject properties) {
        this.properties = properties;
    }
}
