package com.gallera.housekeeperhire.view.banner;

import android.content.Context;
import android.view.View;

/**
 * One banner page. Implementations keep the created view, so createView runs before UpdateUI.
 */
public interface BannerHolder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
