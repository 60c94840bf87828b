/*
 * Plain mutable width and height pair, returned by getOrignalImageInfo.
 */
package com.zaldevex.commonlib.ziroomimage.info;

public class ImageSize {

    public int width;

    public int height;
}
