package com.calbero.model;

import java.util.List;

/**
 * 直播编辑页可选的区域，以及区域下的商圈
 */
public class AreaInfoBean {

    private String id;
    private String name;
    private List<Bizcircle> bizcircles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Bizcircle> getBizcircles() {
        return bizcircles;
    }

    public void setBizcircles(List<Bizcircle> bizcircles) {
        this.bizcircles = bizcircles;
    }

    /** 商圈 */
    public static class Bizcircle {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
