/*
 * Pairs one uploaded image URL with its stuffType category; toString labels that category as
 * attType.
 */
package com.gallera.workorder.bean;

/**
 *
 * @desc:上传补偿详情时的图片上传的数据结构
 */

public class CompensationPhotoUploadBean {

    public String attUrl;

    public int stuffType;

    @Override
    public String toString() {
        return "CompensationPhotoUploadBean{" +
            "attType=" + stuffType +
            ", attUrl='" + attUrl + '\'' +
            '}';
    }
}
