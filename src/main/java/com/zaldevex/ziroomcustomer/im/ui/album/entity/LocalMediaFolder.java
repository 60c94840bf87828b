package com.zaldevex.ziroomcustomer.im.ui.album.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder implements Serializable {
    private boolean checked;
    private List<LocalMedia> images = new ArrayList<>();
    private String name;
    private String path;

    public LocalMediaFolder() {
    }

    /** A folder of the album: its name, its directory and no media yet. */
    public LocalMediaFolder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

    public void setImages(List<LocalMedia> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** The first media of the folder, shown as its cover; null while it has none. */
    public LocalMedia getFirstImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    public int getImageNum() {
        return images == null ? 0 : images.size();
    }
}
