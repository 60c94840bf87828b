package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * The background pictures a house share poster can use.
 */
public class HouseSharePicBg {
    private List<HousePicBg> pictures;

    public List<HousePicBg> getPictures() {
        return pictures;
    }

    public void setPictures(List<HousePicBg> pictures) {
        this.pictures = pictures;
    }

    /**
     * One background: its name, full picture, thumbnail, and whether it is the chosen one.
     */
    public static class HousePicBg {
        private String name;
        private String url;
        private String thumbnail;
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
