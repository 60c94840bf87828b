/*
 * Plain holder for an item's title and whether it is checked.
 */
package com.zaldevex.commonui.list.bean;

public class CheckBean {

    /**
     * 标题名称
     */
    public String textName;

    /**
     * 是否选中
     */
    public boolean checkState;
}
