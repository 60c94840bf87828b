package com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview;

import android.view.View;

/**
 * A single tap on a PhotoDraweeView, at x, y in the view's coordinates.
 */
public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
