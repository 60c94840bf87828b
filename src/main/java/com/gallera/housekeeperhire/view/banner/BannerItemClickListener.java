package com.gallera.housekeeperhire.view.banner;

/**
 * Click on a banner page; position is the index in the data list, not the looped page index.
 */
public interface BannerItemClickListener {
    void onItemClick(int position);
}
