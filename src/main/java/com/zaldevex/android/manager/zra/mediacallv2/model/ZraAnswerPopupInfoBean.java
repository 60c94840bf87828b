/*
 * Groups two lists of CollectHouseBean entries with a room id; each list and the id stay null
 * until set, and getters return the stored lists themselves.
 */
package com.zaldevex.android.manager.zra.mediacallv2.model;

import java.util.List;

public class ZraAnswerPopupInfoBean {
    /**
     * May be null or empty; nothing here fills it or checks it.
     */
    private List<CollectHouseBean> collectHouse;
    /**
     * Same element type as collectHouse, kept as a separate list.
     */
    private List<CollectHouseBean> intentHouse;

    private String roomId;

    public List<CollectHouseBean> getIntentHouse() {
        return intentHouse;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setIntentHouse(List<CollectHouseBean> intentHouse) {
        this.intentHouse = intentHouse;
    }

    public List<CollectHouseBean> getCollectHouse() {
        return collectHouse;
    }

    public void setCollectHouse(List<CollectHouseBean> collectHouse) {
        this.collectHouse = collectHouse;
    }

    /**
     * One list entry with an image string and a title, both null until set.
     */
    public static class CollectHouseBean {

        private String img;

        private String title;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
