/*
 * Row data read by TableListAdapter: title fills the row text, and a null title shows as empty;
 * desc is an optional second line.
 */
package com.zaldevex.commonui.contentshow;

/**
 * 表格item展示
 */

public class TableBean {

    public String title;
    public String desc;


}
