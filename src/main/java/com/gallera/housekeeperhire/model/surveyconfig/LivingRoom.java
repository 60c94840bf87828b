/*
 * Records a change of living-room counts: the count before the edit as one string, and after the
 * edit a list of TagNameEntity entries, each pairing a tagName with its own count. Every count is
 * a string, so callers parse it before doing arithmetic. Nothing here checks the after-counts
 * against the before value or guards against a null list.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;
import java.util.ArrayList;

public class LivingRoom implements Serializable {
    /**
     * 修改前-客厅数量
     */
    private String beforeRoomNum;

    /**
     * 修改后的组合
     */
    private ArrayList<TagNameEntity> afterRooms;

    public String getBeforeRoomNum() {
        return beforeRoomNum;
    }

    public void setBeforeRoomNum(String beforeRoomNum) {
        this.beforeRoomNum = beforeRoomNum;
    }

    public ArrayList<TagNameEntity> getAfterRooms() {
        return afterRooms;
    }

    public void setAfterRooms(ArrayList<TagNameEntity> afterRooms) {
        this.afterRooms = afterRooms;
    }

    /**
     * Serializable, as its outer class is, so a LivingRoom holding these entries can pass through
     * Java serialization.
     */
    public static class TagNameEntity implements Serializable{

        /**
         * tagName
         */
        private String tagName;

        /**
         * 修改后客厅数量
         */
        private String afterRoomNum;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getAfterRoomNum() {
            return afterRoomNum;
        }

        public void setAfterRoomNum(String afterRoomNum) {
            this.afterRoomNum = afterRoomNum;
        }
    }
}
