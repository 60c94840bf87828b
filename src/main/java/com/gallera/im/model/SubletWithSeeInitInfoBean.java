package com.gallera.im.model;

/**
 * DESC: 转租带看初始信息卡片（消息内容）：标题、副标题、房源与木木的信息
 */
public class SubletWithSeeInitInfoBean {
    private String title;
    private String subtitle;
    private HouseInfoBean houseInfo;
    private MuMuInfoBean muMuInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseInfoBean houseInfo) {
        this.houseInfo = houseInfo;
    }

    public MuMuInfoBean getMuMuInfo() {
        return muMuInfo;
    }

    public void setMuMuInfo(MuMuInfoBean muMuInfo) {
        this.muMuInfo = muMuInfo;
    }

    /** 房源：图片、标题、带看与签约时间、邀请号 */
    public static class HouseInfoBean {
        private String houseImg;
        private String houseTitle;
        private String watchTime;
        private String signTime;
        private int invNo;

        public String getHouseImg() {
            return houseImg;
        }

        public void setHouseImg(String houseImg) {
            this.houseImg = houseImg;
        }

        public String getHouseTitle() {
            return houseTitle;
        }

        public void setHouseTitle(String houseTitle) {
            this.houseTitle = houseTitle;
        }

        public String getWatchTime() {
            return watchTime;
        }

        public void setWatchTime(String watchTime) {
            this.watchTime = watchTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public int getInvNo() {
            return invNo;
        }

        public void setInvNo(int invNo) {
            this.invNo = invNo;
        }
    }

    public static class MuMuInfoBean {
        private String icon;
        private String title;
        private String content;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
