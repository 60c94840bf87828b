/*
 * Maps a response whose data lists rooms, each with a room id and its lock state as text.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 智能门锁状态实体
 */
public class GetPassWordLockStatusBean extends BaseJson {

    public DataEntity data;

    public class DataEntity {
        public ArrayList<RoomResult> roomResult;

        public class RoomResult {
            public String roomId;
            public String lockState;
        }
    }

}
