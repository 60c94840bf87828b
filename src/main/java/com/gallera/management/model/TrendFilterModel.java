package com.gallera.management.model;

public class TrendFilterModel {
    public String code; // 指标代码
    public Object codeStr; // 指标字符串代码
    public boolean disabled; // 是否禁用
    /**
     * isSelected is an int marking the default, separate from the boolean selected; setting one
     * does not change the other.
     */
    public int isSelected; // 是否默认
    public boolean selected; // 是否选中
    public String text; // 页面上翻显示的文字
}
