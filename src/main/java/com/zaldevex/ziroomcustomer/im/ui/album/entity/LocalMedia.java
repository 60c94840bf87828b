package com.zaldevex.ziroomcustomer.im.ui.album.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String pictureType;
    private boolean cut;
    private boolean compressed;
    private String cutPath;
    private String compressPath;
    private String uri;
    private String path;
    private int position;
    private int num;
    private int width;
    private int height;
    private int duration;
    private String name;

    public LocalMedia() {
    }

    /** A media file as the loader reads it from the media store. */
    public LocalMedia(String path, String uri, String name, String pictureType, int width, int height, int duration) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.pictureType = pictureType;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getPictureType() {
        return pictureType;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public int getNum() {
        return num;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
