/*
 * Carries a card's title, image reference and body text as three independent mutable strings.
 * Nothing validates them, and any field left unset reads back as null.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * <p>卡片信息</p>
 * <p/>
 */
public class CardContent {

    private String title;
    private String img;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
