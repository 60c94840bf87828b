package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;

/**
 * A picked video as the video picker returns it (JSON); only its path is used.
 */
public class MediaBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
