// Stand-in for GrowingIO 2.x (com.growingio.android.sdk.collection.GrowingIO): an analytics client that sends nothing.
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public GrowingIO track(String eventId, JSONObject attributes) {
        return this;
    }
}
