/*
 * Builds a banner page view, then fills it with one position's data.
 */
package com.gallera.management.ui.banner;

import android.content.Context;
import android.view.View;

public  interface BannerViewFactory<T> {

    View createView(Context context) ;

    void UpdateUI(Context context, int position, T data);

}
