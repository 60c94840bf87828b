package com.zaldevex.android.manager.bean;

/**
 * Response of the owner user center. Holds the live entries that the live list pages show.
 */
public class RP_OwnerUserCenter {

    /**
     * One live session. liveStatus: 0 not started, 1 live, 2 not started, any other value ended.
     * start is the start time in milliseconds.
     */
    public static class ZaldevexLive {
        private String title;// 标题
        private long start;// 开始时间
        private String photoUrl;// 封面
        private int liveStatus;// 直播状态
        private String roomId;// 房间号
        private String token;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
