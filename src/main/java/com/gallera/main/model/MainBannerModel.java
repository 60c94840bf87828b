package com.gallera.main.model;

import java.util.List;

/**
 * 首页轮播图；type 0 为H5链接
 */
public class MainBannerModel {
    private List<SlidersBean> stewardhomepagebanner;

    public List<SlidersBean> getStewardhomepagebanner() {
        return stewardhomepagebanner;
    }

    public void setStewardhomepagebanner(List<SlidersBean> stewardhomepagebanner) {
        this.stewardhomepagebanner = stewardhomepagebanner;
    }

    public static class SlidersBean {
        private String title;
        private String img;
        private String target;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
