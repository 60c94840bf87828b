package com.zaldevex.android.manager.view.videopicker.entity;

import java.util.ArrayList;

/**
 * A directory of the media picker: its name and the media found in it, in cursor order.
 */
public class Folder {
    public String name;
    public ArrayList<Media> medias = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public void addMedias(Media media) {
        medias.add(media);
    }
}
