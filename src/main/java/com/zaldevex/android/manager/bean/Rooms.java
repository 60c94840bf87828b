/*
 * Holds a list of rooms, each with room_id, roomName and type as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class Rooms extends BaseJson{

    public List<Data> data;
    public class Data{
        public String room_id;
        public String roomName;
        //房非编号
        public String type;
    }
}
