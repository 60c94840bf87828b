package com.zaldevex.ziroomcustomer.im.ui.album.entity;

import java.util.List;

public class EventEntity {
    private int what;
    private List<LocalMedia> medias;

    public EventEntity(int what) {
        this.what = what;
    }

    public EventEntity(int what, List<LocalMedia> medias) {
        this.what = what;
        this.medias = medias;
    }

    public int getWhat() {
        return what;
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }
}
