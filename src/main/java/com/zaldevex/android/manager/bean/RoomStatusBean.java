/*
 * Pairs a room status name with its id, both set by the only constructor.
 */
package com.zaldevex.android.manager.bean;

/**
 * 户别状态信息bean
 */
public class RoomStatusBean {
    //名称
    public String name;
    //id
    public String id;

    public RoomStatusBean(String name, String id){
        this.name = name;
        this.id = id;
    }
}
