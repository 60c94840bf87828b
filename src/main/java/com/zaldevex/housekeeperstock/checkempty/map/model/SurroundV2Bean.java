package com.zaldevex.housekeeperstock.checkempty.map.model;

import java.io.Serializable;
import java.util.List;

/**
 * One surroundings tab handed to the map presenter: its type, whether it is searched by keyword
 * around the resblock, the keywords, its title and the fixed markers the server sent for it.
 */
public class SurroundV2Bean implements Serializable {
    private int type;
    private boolean nearBySurround;
    private List<String> keywords;
    private String title;
    private List<SurroundMakerBean> surround_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNearBySurround() {
        return nearBySurround;
    }

    public void setNearBySurround(boolean nearBySurround) {
        this.nearBySurround = nearBySurround;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SurroundMakerBean> getSurround_list() {
        return surround_list;
    }

    public void setSurround_list(List<SurroundMakerBean> surround_list) {
        this.surround_list = surround_list;
    }

    /**
     * A fixed marker: its name and its position as text (parsed to numbers when drawn).
     */
    public static class SurroundMakerBean implements Serializable {
        private String name;
        private String lat;
        private String lng;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
