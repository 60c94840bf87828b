/*
 * Holds three image URLs, with the size for each written in its field name. It also holds a
 * gotoData entry that gives a type and a target string. Every field sits behind a plain getter and
 * setter.
 */
package com.zaldevex.android.manager.bean;

public class RespGetOpenScreenImage {
    private String img_640_1136;
    private String img_640_940;
    private String img_750_1334;
    /**
     * gotoData is null until setGotoData is called, so callers should check it before reading type
     * or target.
     */
    private GotoBean gotoData;

    public String getImg_640_1136() {
        return img_640_1136;
    }

    public void setImg_640_1136(String img_640_1136) {
        this.img_640_1136 = img_640_1136;
    }

    public GotoBean getGotoData() {
        return gotoData;
    }

    public void setGotoData(GotoBean gotoData) {
        this.gotoData = gotoData;
    }

    public String getImg_640_940() {
        return img_640_940;
    }

    public void setImg_640_940(String img_640_940) {
        this.img_640_940 = img_640_940;
    }

    public String getImg_750_1334() {
        return img_750_1334;
    }

    public void setImg_750_1334(String img_750_1334) {
        this.img_750_1334 = img_750_1334;
    }

    /**
     * GotoBean is static, so it can be built on its own without an enclosing instance.
     */
    public static class GotoBean{
        private String type;
        private String target;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
