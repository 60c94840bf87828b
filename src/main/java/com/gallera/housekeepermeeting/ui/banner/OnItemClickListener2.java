/*
 * Callback receiving the position of a clicked item.
 */
package com.gallera.housekeepermeeting.ui.banner;

public interface OnItemClickListener2 {
    void onItemClick(int position);

}
