package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * Response of the owner user center: the rows of the personal center (head) and the entries
 * below them (bottom). Also holds the live entries that the live list pages show.
 */
public class RP_OwnerUserCenter {
    private List<RPOUC_Item> head;
    private List<RPOUC_Item> bottom;

    public List<RPOUC_Item> getHead() {
        return head;
    }

    public void setHead(List<RPOUC_Item> head) {
        this.head = head;
    }

    public List<RPOUC_Item> getBottom() {
        return bottom;
    }

    public void setBottom(List<RPOUC_Item> bottom) {
        this.bottom = bottom;
    }

    /**
     * One row of the personal center; code tells which: MR my records, MA my achievement, DQ,
     * ZM the mall, TOOLBOX the tool box (below parentId), LC the lives.
     */
    public static class RPOUC_Item {
        public static final String MR = "MR";
        public static final String MA = "MA";

        private String code;
        private String parentId;
        private List<MyRecord> myRecord;
        private Achievement myAchievement;
        private Mall zaldevexMall;
        private List<ZaldevexLive> zaldevexLive;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public List<MyRecord> getMyRecord() {
            return myRecord;
        }

        public void setMyRecord(List<MyRecord> myRecord) {
            this.myRecord = myRecord;
        }

        public Achievement getMyAchievement() {
            return myAchievement;
        }

        public void setMyAchievement(Achievement myAchievement) {
            this.myAchievement = myAchievement;
        }

        public Mall getZaldevexMall() {
            return zaldevexMall;
        }

        public void setZaldevexMall(Mall zaldevexMall) {
            this.zaldevexMall = zaldevexMall;
        }

        public List<ZaldevexLive> getZaldevexLive() {
            return zaldevexLive;
        }

        public void setZaldevexLive(List<ZaldevexLive> zaldevexLive) {
            this.zaldevexLive = zaldevexLive;
        }
    }

    /**
     * One entry of the operation row: its title, its picture address and where it leads.
     */
    public static class MyRecord {
        private String title;
        private String pic;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of the training collections list.
     */
    public static class College {
    }

    /**
     * The achievement row: a title, the level and the achievements.
     */
    public static class Achievement {
        private String myAchievementTitle;
        private String pveLevel;
        private List<AchievementItem> achievementList;

        public String getMyAchievementTitle() {
            return myAchievementTitle;
        }

        public void setMyAchievementTitle(String myAchievementTitle) {
            this.myAchievementTitle = myAchievementTitle;
        }

        public String getPveLevel() {
            return pveLevel;
        }

        public void setPveLevel(String pveLevel) {
            this.pveLevel = pveLevel;
        }

        public List<AchievementItem> getAchievementList() {
            return achievementList;
        }

        public void setAchievementList(List<AchievementItem> achievementList) {
            this.achievementList = achievementList;
        }
    }

    public static class AchievementItem {
        private String achievementName;
        private String achievementDesc;
        private String achievementPic;

        public String getAchievementName() {
            return achievementName;
        }

        public void setAchievementName(String achievementName) {
            this.achievementName = achievementName;
        }

        public String getAchievementDesc() {
            return achievementDesc;
        }

        public void setAchievementDesc(String achievementDesc) {
            this.achievementDesc = achievementDesc;
        }

        public String getAchievementPic() {
            return achievementPic;
        }

        public void setAchievementPic(String achievementPic) {
            this.achievementPic = achievementPic;
        }
    }

    /**
     * The goods shown in the mall row; inventory 0 or less is out of stock.
     */
    public static class Mall {
        private String id;
        private String image;
        private String title;
        private String currentPriceStr;
        private int inventory;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCurrentPriceStr() {
            return currentPriceStr;
        }

        public void setCurrentPriceStr(String currentPriceStr) {
            this.currentPriceStr = currentPriceStr;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }
    }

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
