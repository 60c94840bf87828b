package com.zaldevex.commonlib.ziroomimage.frescoview;

import android.view.GestureDetector;

/**
 * ZoomableDraweeView 的点击手势监听: 子类按需重写单击/双击/长按.
 */
public class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

    protected final ZoomableDraweeView draweeView;

    public GestureTapListener(ZoomableDraweeView draweeView) {
        this.draweeView = draweeView;
    }
}
