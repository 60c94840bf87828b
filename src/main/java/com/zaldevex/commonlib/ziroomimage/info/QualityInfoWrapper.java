/*
 * Forwards the quality score and the good-enough and full-quality flags of a Fresco QualityInfo;
 * ImageInfoWrapper.getQualityInfo builds a new one on each call.
 */
package com.zaldevex.commonlib.ziroomimage.info;

import com.facebook.imagepipeline.image.QualityInfo;

public class QualityInfoWrapper {

    private QualityInfo qualityInfo;

    public QualityInfoWrapper(QualityInfo qualityInfo){
        this.qualityInfo = qualityInfo;
    }

    public int getQuality(){
        return qualityInfo.getQuality();
    }

    public boolean isOfGoodEnoughQuality(){
        return qualityInfo.isOfGoodEnoughQuality();
    }

    public boolean isOfFullQuality(){
        return qualityInfo.isOfFullQuality();
    }
}
