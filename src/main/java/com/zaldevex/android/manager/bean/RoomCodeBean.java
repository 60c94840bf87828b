/*
 * Maps a response whose data is a list of entries, each pairing a room code with a uid, both as
 * strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 根据uid查roomCode
 */
public class RoomCodeBean extends BaseJson {

    public List<Data> data;

    /**
     * roomCode : 1101-43-22-1201-1302
     * uid :  666
     */

    public class Data {
        public String roomCode;

        public String uid;

    }

}
