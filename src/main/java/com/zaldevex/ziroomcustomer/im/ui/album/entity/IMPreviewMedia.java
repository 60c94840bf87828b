package com.zaldevex.ziroomcustomer.im.ui.album.entity;

import java.io.Serializable;

public class IMPreviewMedia implements Serializable {
    private int type;
    private String videoUrl;
    private String msgId;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

}
