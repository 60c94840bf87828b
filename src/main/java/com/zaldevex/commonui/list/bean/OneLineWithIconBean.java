/*
 * Title, description and icon resource id, which stays -1 unless set.
 */
package com.zaldevex.commonui.list.bean;

/**
 * 一行文字带图标的布局bean
 */
public class OneLineWithIconBean {
    public String title;
    public int resId = -1;
    public String desc;

}
