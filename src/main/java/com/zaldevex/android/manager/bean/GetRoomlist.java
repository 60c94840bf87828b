/*
 * Wraps a list of rooms in Data. Unlike GetRoomInfo, each room entry repeats its own house code,
 * house id and address instead of sharing a house record.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetRoomlist extends BaseJson {

    public Data data;


    public class Data {
        public List<Rooms> rooms;


        public class Rooms {

            public String hire_contract_id;
            public String house_code;
            public String house_id;
            public String rating_address;
            public String room_name;
            public String room_status;


        }
    }
}
