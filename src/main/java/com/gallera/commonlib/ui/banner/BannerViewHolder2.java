/*
 * Contract for banner pages: create a page view, then bind a position's data into it.
 */
package com.gallera.commonlib.ui.banner;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder2<T> {
    /**
     * 创建View
     */
    public View createView(Context context);

    /**
     * 数据绑定
     */
    public void UpdateUI(Context context, int position, T data);
}
