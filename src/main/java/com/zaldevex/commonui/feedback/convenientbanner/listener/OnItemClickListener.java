/*
 * Callback that receives the position of a clicked banner page.
 */
package com.zaldevex.commonui.feedback.convenientbanner.listener;

/**
 * 翻页ItemClick监听
 *
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
