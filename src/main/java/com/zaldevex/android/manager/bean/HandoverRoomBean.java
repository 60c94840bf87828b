/*
 * Holds a list of rooms as the data of a BaseJson response, each room with an id, a type code and
 * a name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class HandoverRoomBean extends BaseJson {
    public ArrayList<HandoverRoomData> data;
    public class HandoverRoomData{
        public String roomId;   //居室id
        public String roomTypeCode; //居室类型code
        public String roomName; //居室名称
    }
}
