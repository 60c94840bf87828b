package com.gallera.im.model;

import java.util.List;

/** The metaverse house source card message (its extData): the house, the assistant's hint and up to two buttons. */
public class MetaverseHouseSourceCardBean {

    private String invNo;
    public String getInvNo() {
        return invNo;
    }
    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    private String immersiveVideoUrl;
    public String getImmersiveVideoUrl() {
        return immersiveVideoUrl;
    }
    public void setImmersiveVideoUrl(String immersiveVideoUrl) {
        this.immersiveVideoUrl = immersiveVideoUrl;
    }

    private String headImg;
    public String getHeadImg() {
        return headImg;
    }
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    private String title;
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    private String subTitle;
    public String getSubTitle() {
        return subTitle;
    }
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    private String price;
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }

    private String priceUnit;
    public String getPriceUnit() {
        return priceUnit;
    }
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    private MuMuInfoBean muMuInfo;
    public MuMuInfoBean getMuMuInfo() {
        return muMuInfo;
    }
    public void setMuMuInfo(MuMuInfoBean muMuInfo) {
        this.muMuInfo = muMuInfo;
    }

    private List<TargetListBean> targetList;
    public List<TargetListBean> getTargetList() {
        return targetList;
    }
    public void setTargetList(List<TargetListBean> targetList) {
        this.targetList = targetList;
    }

    public static class MuMuInfoBean {

        private String title;
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }

        private String content;
        public String getContent() {
            return content;
        }
        public void setContent(String content) {
            this.content = content;
        }
    }

    /** One button: its text, its colour ("#RRGGBB") and its type ("EXPLAIN", "RESEMBLANCE"). */
    public static class TargetListBean {

        private String title;
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }

        private String color;
        public String getColor() {
            return color;
        }
        public void setColor(String color) {
            this.color = color;
        }

        private String type;
        public String getType() {
            return type;
        }
        public void setType(String type) {
            this.type = type;
        }
    }
}
