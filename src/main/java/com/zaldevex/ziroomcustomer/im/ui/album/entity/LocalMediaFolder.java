package com.zaldevex.ziroomcustomer.im.ui.album.entity;

import java.io.Serializable;
import java.util.List;

public class LocalMediaFolder implements Serializable {
    private boolean checked;
    private List<LocalMedia> images;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<LocalMedia> getImages() {
        return images;
    }

}
