/*
 * Contract for one banner page: build its view once, then fill it per position.
 */
package com.gallera.main.view.banner;

import android.content.Context;
import android.view.View;

public interface BannerItemView<T> {

    /**
     * 创建View
     */
    View createView(Context context);

    /**
     * 更新UI
     */
    void UpdateUI(Context context, int position, T data);

}
