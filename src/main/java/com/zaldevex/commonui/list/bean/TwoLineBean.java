/*
 * Row data read by TwoLineListAdapter: title, optional subtitle and description.
 */
package com.zaldevex.commonui.list.bean;

/**
 * 两行文字布局bean
 * */
public class TwoLineBean {
    public String title;
    public String subtitle;
    public String desc;
}
