/*
 * Plain data holder with a public title and description, nothing more.
 */
package com.zaldevex.commonui.list.bean;

/**
 * 一行文字布局bean
 * */
public class OneLineBean {
    public String title;
    public String desc;
}
