package com.gallera.commonlib.bean;

import java.util.List;

/**
 * One folder of the phone's pictures as the album picker lists it: its name, how many entries it
 * shows, its pictures and the path of the picture shown on its cover.
 */
public class AlbumBean {
    public String folderName;
    public int count;
    public List<ImageBean> sets;
    public String thumbnail;

    public AlbumBean(String folderName, int count, List<ImageBean> sets, String thumbnail) {
        this.folderName = folderName;
        this.count = count;
        this.sets = sets;
        this.thumbnail = thumbnail;
    }
}
