/*
 * Data for one grid cell; an int field of -1 means unset.
 */
package com.zaldevex.commonui.navigator.grid;

public class GridBean {
    /**
     * 导航按钮标题
     */
    public String tabName;
    public int iconResId = -1;//默认没有设置图标
    public int textColor = -1;//默认没有设置文字颜色
    public int textSize = -1;//默认没有设置文字大小


}
