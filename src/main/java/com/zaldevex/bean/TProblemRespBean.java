/*
 * Three public string fields with no accessors, read and written directly.
 */
package com.zaldevex.bean;

public class TProblemRespBean {

    public String title;
    public String description;
    public String picUrl;

}
