package com.zaldevex.android.manager.zra.mediacallv2.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or renaming fields breaks older serialized copies.
 */
public class VideoZoInfo implements Serializable {

    private String zoCode;

    public String getZoCode() {
        return zoCode;
    }

    public void setZoCode(String zoCode) {
        this.zoCode = zoCode;
    }
}
