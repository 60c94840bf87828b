package com.zaldevex.android.manager.session;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * The push session of the old app: whether JPush is on, and the switch that stops or resumes it
 * (JpushBroadCastReceiver turns it over when JPush's connection changes); the customers of the
 * stored viewing appointments.
 */
public class LookContainer {
    /** A customer with a viewing appointment in the push store (DbManager.getAllCustomer), by its look id. */
    public static class CustomerBean2 {
        public String lookId;
    }

    private static final LookContainer INSTANCE = new LookContainer();

    /** Whether the push is on: stopPush turns it off, resumePush on again. */
    public boolean isConnected;

    public static LookContainer getInstance() {
        return INSTANCE;
    }

    public void stopPush(Context context) {
        JPushInterface.stopPush(context);
        isConnected = false;
    }

    public void resumePush(Context context) {
        JPushInterface.resumePush(context);
        isConnected = true;
    }
}
