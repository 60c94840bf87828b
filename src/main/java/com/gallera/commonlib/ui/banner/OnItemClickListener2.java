/*
 * Callback receiving the position of a clicked banner item.
 */
package com.gallera.commonlib.ui.banner;

public interface OnItemClickListener2 {
    void onItemClick(int position);
}
