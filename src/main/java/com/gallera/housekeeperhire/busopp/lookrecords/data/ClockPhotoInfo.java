package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;

public class ClockPhotoInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
