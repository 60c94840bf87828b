/*
 * Pairs an uploaded picture's type with its url in two public String fields.
 */
package com.gallera.housekeeperhire.model;

/**
 * Function : 图片上传
 */
public class UploadImageModel {
    /**
     * 图片type
     */
    public String pictureType;
    public String url;


}
