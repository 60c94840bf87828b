/*
 * Carries a string event key between screens; a receiver checks an incoming event against one of
 * the three key constants with matchEvent.
 */
package com.gallera.housekeeperstore.bean.event;

import android.text.TextUtils;

/**
 * @desc : 租管事件
 */

public class StoreEvent {

    //刷新客户列表页
    public static final String EVENT_REFRESH_CUSTOMER_LIST_PAGE = "EVENT_REFRESH_CUSTOMER_LIST_PAGE";
    //刷新客户详情页
    public static final String EVENT_REFRESH_CUSTOMER_DETAIL_PAGE = "EVENT_REFRESH_CUSTOMER_DETAIL_PAGE";
    //刷新待响应悬浮窗
    public static final String EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING = "EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING";

    public String event;

    public StoreEvent(String event) {
        this.event = event;
    }

    /**
     * A null event never matches. TextUtils.equals is null-safe on both sides, so a null eventType
     * matches only an event whose key is also null.
     */
    public static boolean matchEvent(StoreEvent storeEvent, String eventType) {
        return storeEvent != null && TextUtils.equals(eventType, storeEvent.event);
    }


}
