/*
 * Pairs an int event type with an untyped payload. Both are set in the constructor and stay public
 * and mutable.
 */
package com.zaldevex.android.manager.bean;

/**
 * 功能：事件实体类
 */

public class MyEvent {
    public int eventType;
    public Object data;

    public MyEvent(int eventType, Object data){
        this.data = data;
        this.eventType = eventType;
    }
}
