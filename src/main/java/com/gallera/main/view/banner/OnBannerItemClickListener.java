/*
 * Callback receiving the index of a tapped banner item.
 */
package com.gallera.main.view.banner;

/**
 * 点击事件
 *
 */
public interface OnBannerItemClickListener {
    void onItemClick(int position);
}
