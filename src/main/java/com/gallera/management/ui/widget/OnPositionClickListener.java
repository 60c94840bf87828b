/*
 * Callback interface that receives the position of a clicked item.
 */
package com.gallera.management.ui.widget;

public interface OnPositionClickListener {
    void click(int position);
}
