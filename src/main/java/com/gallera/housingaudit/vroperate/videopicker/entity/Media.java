package com.gallera.housingaudit.vroperate.videopicker.entity;

import java.io.Serializable;

public class Media implements Serializable {
    private String size;
    private String path;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
