package com.gallera.management.ui.banner;

/**
 * Receives the position of the tapped banner item.
 */
public interface OnBannerItemClickListener {
    /**
     * 条目点击回调方法
     *
     * @param position 条目的坐标
     */
    void onItemClick(int position);
}
