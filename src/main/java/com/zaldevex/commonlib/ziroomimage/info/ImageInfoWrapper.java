/*
 * Wraps a Fresco ImageInfo and forwards the width, height and quality queries, so ImageListener
 * users never handle Fresco's type directly.
 */
package com.zaldevex.commonlib.ziroomimage.info;

import com.facebook.imagepipeline.image.ImageInfo;

public class ImageInfoWrapper {

    private ImageInfo imageInfo;

    public ImageInfoWrapper(ImageInfo imageInfo){
        this.imageInfo = imageInfo;
    }

    public int getWidth(){
        return imageInfo.getWidth();
    }

    public int getHeight(){
        return imageInfo.getHeight();
    }

    public QualityInfoWrapper getQualityInfo(){
        return new QualityInfoWrapper(imageInfo.getQualityInfo());
    }
}
