/*
 * Holds one picture as a remote URL, a local path and an in-memory bitmap.
 */
package com.zaldevex.bean;

import android.graphics.Bitmap;

public class DisplayNumPicModel {
    public String url;//网络路径
    public String path;//本地路径
    public Bitmap bitmap;//图片内容
}
