package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 验收单：功能间及其验收项、业主到场信息和业主评价。addItemButtonFlag 为 1 时有业主到场和业主评价两页
 * 及"新增验收项"；orderReadOnlyFlag 为 1 时只读。
 */
public class AcceptanceOrderModel implements Serializable {

    private int addItemButtonFlag;
    private int orderReadOnlyFlag;
    private Integer ownerPresentFlag;
    /** 功能间页顶部的提示语 */
    private String fixedText;
    private List<HouseTypeBean> houseTypeList;
    private OwnerEvaluate ownerEvaluate;

    public int getAddItemButtonFlag() {
        return addItemButtonFlag;
    }

    public void setAddItemButtonFlag(int addItemButtonFlag) {
        this.addItemButtonFlag = addItemButtonFlag;
    }

    public int getOrderReadOnlyFlag() {
        return orderReadOnlyFlag;
    }

    public void setOrderReadOnlyFlag(int orderReadOnlyFlag) {
        this.orderReadOnlyFlag = orderReadOnlyFlag;
    }

    public Integer getOwnerPresentFlag() {
        return ownerPresentFlag;
    }

    public void setOwnerPresentFlag(Integer ownerPresentFlag) {
        this.ownerPresentFlag = ownerPresentFlag;
    }

    public String getFixedText() {
        return fixedText;
    }

    public void setFixedText(String fixedText) {
        this.fixedText = fixedText;
    }

    public List<HouseTypeBean> getHouseTypeList() {
        return houseTypeList;
    }

    public void setHouseTypeList(List<HouseTypeBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

    public OwnerEvaluate getOwnerEvaluate() {
        return ownerEvaluate;
    }

    public void setOwnerEvaluate(OwnerEvaluate ownerEvaluate) {
        this.ownerEvaluate = ownerEvaluate;
    }

    /**
     * 业主评价：文字、图片、视频，以及可点选追加到文字后的常用语。
     */
    public static class OwnerEvaluate implements Serializable {
        private String content;
        private List<String> pictureUrl;
        private List<Video> video;
        private List<String> fixedText;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(List<String> pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public List<Video> getVideo() {
            return video;
        }

        public void setVideo(List<Video> video) {
            this.video = video;
        }

        public List<String> getFixedText() {
            return fixedText;
        }

        public void setFixedText(List<String> fixedText) {
            this.fixedText = fixedText;
        }
    }

    /** 视频地址及其封面 */
    public static class Video implements Serializable {
        private String url;
        private String coverUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
