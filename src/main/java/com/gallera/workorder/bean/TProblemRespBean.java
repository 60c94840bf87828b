/*
 * Holds one common-question entry: a title, a description and a picture URL.
 */
package com.gallera.workorder.bean;

/**
 * @desc：常见问题
 */

public class TProblemRespBean {

    public String title;

    public String description;

    public String picUrl;

}
