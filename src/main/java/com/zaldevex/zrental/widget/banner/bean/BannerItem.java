/*
 * Holds one banner's img and background strings, both null until set. Both adapters cast each data
 * item to this type.
 */
package com.zaldevex.zrental.widget.banner.bean;

public class BannerItem {

    private String img;

    private String background;


    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
