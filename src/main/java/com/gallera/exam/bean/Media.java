package com.gallera.exam.bean;

import java.io.Serializable;

/**
 * A video the picker returned (parsed from its JSON result).
 */
public class Media implements Serializable {
    private String path;
    /** bytes */
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
