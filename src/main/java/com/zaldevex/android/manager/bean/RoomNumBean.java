/*
 * Holds a list of room entries, each with a room_no string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class RoomNumBean extends BaseJson {
    public List<Data> data;

    public class Data {
        //房非编号
        public String room_no;
    }
}
