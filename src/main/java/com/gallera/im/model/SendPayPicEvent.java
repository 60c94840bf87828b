package com.gallera.im.model;

/**
 * Posted on the EventBus when a rent plan or house picture has been saved: the chat screen sends
 * the picture at this path.
 */
public class SendPayPicEvent {

    private String picPath;

    public SendPayPicEvent(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPath() {
        return picPath;
    }
}
