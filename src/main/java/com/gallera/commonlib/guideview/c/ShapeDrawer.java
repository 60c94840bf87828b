/*
 * Contract for drawing a guide item's shape onto a canvas with a supplied eraser paint.
 */
package com.gallera.commonlib.guideview.c;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.gallera.commonlib.guideview.GuideViewItem;

/**
 * 图形绘制器
 */

public interface ShapeDrawer {

    void drawShape(Canvas canvas, Paint eraser, GuideViewItem guideViewItem);

}
