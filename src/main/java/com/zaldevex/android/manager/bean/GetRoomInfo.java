/*
 * Describes one house and its rooms. Data joins a single House record with a list of Rooms, where
 * each Rooms instance is one room with its price, name, photo and status.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetRoomInfo extends BaseJson {

    public Data data;


    public class Data {

        public House house;
        public List<Rooms> rooms;


        /**
         * House and Rooms are inner classes of the inner Data, so creating either with new needs a
         * Data, which itself needs a GetRoomInfo.
         */
        public class House {

            public String agent_code_name;
            public String agent_code_tel;
            public String agent_start_date;
            public String house_Code1;
            public String house_code;
            public String is_whole;
            public String optimized_model;
            public String rating_address;


        }

        public class Rooms {

            public String promotion_price;
            public String room_id;
            public String room_name;
            public String room_photo;
            public String room_status;


        }
    }
}
