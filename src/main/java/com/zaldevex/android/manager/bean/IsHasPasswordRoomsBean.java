/*
 * Models a response listing a house's rooms. Each room has password, air check, online and lock
 * fields, and data also holds house-level fields.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

public class IsHasPasswordRoomsBean extends BaseJson {

    /**
     * status : success
     * message : 请求成功
     */


    public Data data;

    /**
     * roomResult is typed as ArrayList, a Serializable list, so a Data object can be serialized
     * together with its rooms.
     */
    public static class Data implements Serializable {
        /**
         * roomResult : [{"isHasPassword":0,"indexNo":"01功体6502801200"},{"isHasPassword":0,"indexNo":"02"}]
         * version : 5
         * ratingAddress : 50001-5-503
         * house : 0
         */
        public int house;
        public String houseCode1;
        public String keeperName;
        public String ratingAddress;

        public ArrayList<RoomResult> roomResult;

    }

    public static class RoomResult implements Serializable {
        /**
         * isHasPassword : 0
         * indexNo : 01功体6502801200
         */


        public int isHasPassword;
        public int airCheck;
        public int onoffLine;
        public String roomId,indexNo, airCheckMsg, houseStatus, deviceType, msg;
        /**
         * state is a boolean, while the other flags, such as lockState and onoffLine, are ints.
         */
        public boolean state;
        public int lockState;
    }
}
