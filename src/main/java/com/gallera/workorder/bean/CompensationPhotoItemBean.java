/*
 * Holds one photo entry: an in-memory Bitmap, a local path, a remote url, an int type and a
 * canDelete flag.
 */
package com.gallera.workorder.bean;

import android.graphics.Bitmap;

public class CompensationPhotoItemBean {

    /**
     * The Bitmap is printed through its own toString, and canDelete is left out of the output.
     */
    @Override
    public String toString() {
        return "CompensationPhotoItemBean{" +
            "image=" + image +
            ", path='" + path + '\'' +
            ", type=" + type +
            ", url='" + url + '\'' +
            '}';
    }

    public Bitmap image;
    public String path;
    public int type;
    public String url;
    public boolean canDelete;
}
