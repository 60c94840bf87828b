package com.gallera.im.model;

import java.util.List;

/** The metaverse house source card message (its extData): the house, the assistant's hint and up to two buttons. */
public class MetaverseHouseSourceCardBean {

    private String invNo;
    public String getInvNo() {
        return invNo;
    }

    private String immersiveVideoUrl;
    public String getImmersiveVideoUrl() {
        return immersiveVideoUrl;
    }

    private String headImg;
    public String getHeadImg() {
        return headImg;
    }

    private String title;
    public String getTitle() {
        return title;
    }

    private String subTitle;
    public String getSubTitle() {
        return subTitle;
    }

    private String price;
    public String getPrice() {
        return price;
    }

    private String priceUnit;
    public String getPriceUnit() {
        return priceUnit;
    }

    private MuMuInfoBean muMuInfo;
    public MuMuInfoBean getMuMuInfo() {
        return muMuInfo;
    }

    private List<TargetListBean> targetList;
    public List<TargetListBean> getTargetList() {
        return targetList;
    }

    public static class MuMuInfoBean {

        private String title;
        public String getTitle() {
            return title;
        }

        private String content;
        public String getContent() {
            return content;
        }
    }

    /** One button: its text, its colour ("#RRGGBB") and its type ("EXPLAIN", "RESEMBLANCE"). */
    public static class TargetListBean {

        private String title;
        public String getTitle() {
            return title;
        }

        private String color;
        public String getColor() {
            return color;
        }

        private String type;
        public String getType() {
            return type;
        }
    }
}
