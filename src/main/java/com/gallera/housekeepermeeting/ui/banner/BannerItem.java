/*
 * Contract for one banner page: build its view, then fill it per position.
 */
package com.gallera.housekeepermeeting.ui.banner;

import android.content.Context;
import android.view.View;

public interface BannerItem<T> {
    View createView(Context context);
    void UpdateUI(Context context, int position, T data);
}
