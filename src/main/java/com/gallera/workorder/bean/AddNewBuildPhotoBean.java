/*
 * Holds one new work-order photo: a local path, an id, several image URLs and an int flag.
 */
package com.gallera.workorder.bean;

/**
 *
 * @desc:新建工单照片
 */

public class AddNewBuildPhotoBean {

    public String imgpath;

    public String imguuid;

    public String largeUrl;

    public String originUrl;

    public int flag;

    public String smallUrl;
}
