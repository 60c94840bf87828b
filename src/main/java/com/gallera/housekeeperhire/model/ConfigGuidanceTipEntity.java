package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class ConfigGuidanceTipEntity implements Serializable {
    private String guidanceCode;
    private String title;
    private String content;
    private List<SampleImage> sampleImageList;
    private String themeImageUrl;
    private String secondTitle;

    public String getGuidanceCode() {
        return guidanceCode;
    }

    public void setGuidanceCode(String guidanceCode) {
        this.guidanceCode = guidanceCode;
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

    public List<SampleImage> getSampleImageList() {
        return sampleImageList;
    }

    public void setSampleImageList(List<SampleImage> sampleImageList) {
        this.sampleImageList = sampleImageList;
    }

    public String getThemeImageUrl() {
        return themeImageUrl;
    }

    public void setThemeImageUrl(String themeImageUrl) {
        this.themeImageUrl = themeImageUrl;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public static class SampleImage implements Serializable {
        private String imageUrl;
        private String imageDesc;
        private String imageContent;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageDesc() {
            return imageDesc;
        }

        public void setImageDesc(String imageDesc) {
            this.imageDesc = imageDesc;
        }

        public String getImageContent() {
            return imageContent;
        }

        public void setImageContent(String imageContent) {
            this.imageContent = imageContent;
        }
    }
}
