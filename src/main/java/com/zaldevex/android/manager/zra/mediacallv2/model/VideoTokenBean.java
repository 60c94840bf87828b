package com.zaldevex.android.manager.zra.mediacallv2.model;

import java.io.Serializable;

/**
 * 视频看房口令：getKeyWord 返回的分享内容（头像、标题、口令文案）。
 */
public class VideoTokenBean implements Serializable {

    private String headImg;
    private String title;
    private String content;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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
}
