/*
 * Holds one tracking event's three strings, set through the constructor or directly on the public
 * fields.
 */
package com.zaldevex.commlib.ziroomtrack.a;

public class TrackEvent {

    public String category; // 事件种类
    public String action; // 事件名称
    public String label; // 事件附加标签

    public TrackEvent(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public TrackEvent(){

    };

}
