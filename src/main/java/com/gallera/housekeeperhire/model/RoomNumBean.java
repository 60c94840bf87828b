/*
 * Extends BaseJson with a public list of entries, each holding one room_no string.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class RoomNumBean extends BaseJson {

    public List<Data> data;

    public class Data{
        public String room_no;
    }
}
