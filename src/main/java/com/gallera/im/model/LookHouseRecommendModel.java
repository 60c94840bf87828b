package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 带看推荐卡片（消息 extData）：标题、房源总数、客户与推荐的房源
 */
public class LookHouseRecommendModel {
    private String title;
    private int allHouseNum;
    private String userId;
    private String keeperId;
    private String relationCode;
    private List<HouseInfosBean> houseInfos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAllHouseNum() {
        return allHouseNum;
    }

    public void setAllHouseNum(int allHouseNum) {
        this.allHouseNum = allHouseNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public List<HouseInfosBean> getHouseInfos() {
        return houseInfos;
    }

    public void setHouseInfos(List<HouseInfosBean> houseInfos) {
        this.houseInfos = houseInfos;
    }

    public static class HouseInfosBean {
        private String houseTitle;
        private String housePrize;
        private String houseImg;
        private Recommend recommend;

        public String getHouseTitle() {
            return houseTitle;
        }

        public void setHouseTitle(String houseTitle) {
            this.houseTitle = houseTitle;
        }

        public String getHousePrize() {
            return housePrize;
        }

        public void setHousePrize(String housePrize) {
            this.housePrize = housePrize;
        }

        public String getHouseImg() {
            return houseImg;
        }

        public void setHouseImg(String houseImg) {
            this.houseImg = houseImg;
        }

        public Recommend getRecommend() {
            return recommend;
        }

        public void setRecommend(Recommend recommend) {
            this.recommend = recommend;
        }

        /** 推荐标签：图标、背景与文字 */
        public static class Recommend {
            private String icon;
            private String background;
            private String desc;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
