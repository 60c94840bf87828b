package com.gallera.housekeeperhire.model.measuredistance;

import java.io.Serializable;
import java.util.List;

public class RangeBannerModel implements Serializable {
    private String title;
    private String explain;
    private List<GuideImage> guide;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<GuideImage> getGuide() {
        return guide;
    }

    public void setGuide(List<GuideImage> guide) {
        this.guide = guide;
    }

    /**
     * One guide picture of the rangefinder banner, given by its url.
     */
    public static class GuideImage implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
