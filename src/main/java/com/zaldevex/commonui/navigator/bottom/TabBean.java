package com.zaldevex.commonui.navigator.bottom;

public class TabBean {
    public String tabName; //tab名称
    /**
     * Every int field starts at -1. updateTab passes the colors straight to setTextColor, where -1
     * is opaque white.
     */
    public int defaultresId = -1; //未选择的tab 图标
    public int selectedresId = -1; //选择的tab 图标
    public int selectColor = -1; //选择的tab
    public int normalColor = -1; //未选择的tab
    public int textSize = -1; //字号
}
