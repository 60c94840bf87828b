/*
 * Groups the data of one info page: a title, image URL strings, two lists of CommonFilterModel
 * entries, a ResblockInfoBean and a RightInfoBean. RightInfoBean appears twice, at the top level
 * and inside ResblockInfoBean, as two independent references that nothing keeps in step. Every
 * nested class is static, so each can be built on its own. Most members are plain accessors, but
 * RightInfoBean and its small holder classes expose public fields that callers read and write
 * directly.
 */
package com.norrilio.model;

import com.gallera.commonlib.bean.CommonFilterModel;

import java.util.List;

public class ResblockInfoModel {
    private String title;

    /**
     * Holds any number of image URL strings; null until set, and the getter returns the stored
     * list itself.
     */
    private List<String> imageUrl;

    private List<CommonFilterModel> baseData;

    private List<CommonFilterModel> bottomData;

    private ResblockInfoBean resblockInfo;

    private RightInfoBean rightInfo;

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CommonFilterModel> getBaseData() {
        return baseData;
    }

    public void setBaseData(List<CommonFilterModel> baseData) {
        this.baseData = baseData;
    }

    public List<CommonFilterModel> getBottomData() {
        return bottomData;
    }

    public void setBottomData(List<CommonFilterModel> bottomData) {
        this.bottomData = bottomData;
    }

    public ResblockInfoBean getResblockInfo() {
        return resblockInfo;
    }

    public void setResblockInfo(ResblockInfoBean resblockInfo) {
        this.resblockInfo = resblockInfo;
    }

    public RightInfoBean getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(RightInfoBean rightInfo) {
        this.rightInfo = rightInfo;
    }

    public static class ResblockInfoBean {
        private CommonFilterModel expotential;

        private RightInfoBean rightInfo;

        /**
         * Uses the same CommonFilterModel element type as baseData and bottomData, so the same
         * handling code can read all three lists.
         */
        private List<CommonFilterModel> scores;

        public CommonFilterModel getExpotential() {
            return expotential;
        }

        public void setExpotential(CommonFilterModel expotential) {
            this.expotential = expotential;
        }

        public RightInfoBean getRightInfo() {
            return rightInfo;
        }

        public void setRightInfo(RightInfoBean rightInfo) {
            this.rightInfo = rightInfo;
        }

        public List<CommonFilterModel> getScores() {
            return scores;
        }

        public void setScores(List<CommonFilterModel> scores) {
            this.scores = scores;
        }
    }

    /**
     * Mixes public fields, used without accessors, with three private fields behind getters and
     * setters. Code touching isFocus or circle works on the field directly.
     */
    public static class RightInfoBean {
        public IsFocusBean isFocus;
        public CircleBean circle;
        /**
         * MarketLevelBean also types marketLevel and kplate, so these three share one text/value
         * shape, with this one as a list.
         */
        public List<MarketLevelBean> productNameDesc;
        public MarketLevelBean marketLevel;
        public ResblockRatingBean resblockRating;
        public SupportProductNameBean supportProductName;
        public MarketLevelBean kplate;
        /**
         * A plain string list, kept apart from the single resblockRating object declared above it.
         */
        private List<String> resblockRatings;
        private String location;
        private String subway;
        public ServiceGroupNameBean serviceGroupName;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getSubway() {
            return subway;
        }

        public void setSubway(String subway) {
            this.subway = subway;
        }

        public List<String> getResblockRatings() {
            return resblockRatings;
        }

        public void setResblockRatings(List<String> resblockRatings) {
            this.resblockRatings = resblockRatings;
        }

        public static class SupportProductNameBean {
            public String value;
        }

        public static class IsFocusBean {
            public String value;
        }

        public static class CircleBean {
            public String text;
            public String value;
        }

        /**
         * Same text/value layout as CircleBean and ResblockRatingBean, but these are separate
         * types and cannot be used in place of one another.
         */
        public static class MarketLevelBean {
            public String text;
            public String value;
        }

        public static class ServiceGroupNameBean {
            public String value;
        }

        public static class ResblockRatingBean {
            public String text;
            public String value;
        }
    }
}
