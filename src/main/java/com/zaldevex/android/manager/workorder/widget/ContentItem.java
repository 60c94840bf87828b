/*
 * Declares the text a popup list row shows for each item.
 */
package com.zaldevex.android.manager.workorder.widget;

/**
 * <p>弹出框的内容item</p>
 */
public interface ContentItem   {

    String getContent();
}
