/*
 * Holds a problem's title, description and picture URL, all plain strings.
 */
package com.zaldevex.android.manager.bean;

public class TProblemRespBean {
    public String title;
    public String description;
    public String picUrl;
}
