/*
 * Holds a list of rooms with the same room_id, roomName and type string fields as Rooms.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 功能:户别查询
 *
 */
public class RoomsNew extends BaseJson{

    public List<Data> data;
    public class Data{
        public String room_id;
        public String roomName;
        //房非编号
        public String type;
    }
}
