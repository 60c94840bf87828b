/*
 * A contract for content hosted by FixedCardView, whose setFixedCardView calls init, then getView,
 * and calls inflateComplete only after the view is added.
 */
package com.zaldevex.ziroomcustomer.im.widget.fixed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface FixedCardContent {
    FrameLayout.LayoutParams getLayoutParams();

    View getView();

    void inflateComplete();

    void init(Context context, View parent);
}
