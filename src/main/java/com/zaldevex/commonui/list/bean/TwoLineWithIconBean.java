/*
 * Title, description and icon resource id, which stays -1 unless set.
 */
package com.zaldevex.commonui.list.bean;

/**
 * 两行文字带图标的布局bean
 * */
public class TwoLineWithIconBean {
    public String title;
    public String desc;
    public int resId = -1;
}
