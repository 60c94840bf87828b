/*
 * Covers the screen with a solid overlay except for one rectangle, which stays uncovered to
 * highlight an anchor. The hole comes either from a Rect set once or, when an anchor view is set,
 * from that view's window position recomputed on every draw.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.gallera.housekeepermeeting.R;

public class ShadowView extends View {

    private View anchorView;
    Paint paint = new Paint();
    private Rect anchorBounds = new Rect();
    private int[] anchorLocation = new int[2];

    public ShadowView(Context context) {
        super(context);

        paint.setColor(getResources().getColor(R.color.color_333333));
        paint.setAntiAlias(true);

    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.color_333333));
        paint.setAntiAlias(true);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An anchor view takes priority: each draw overwrites the bounds from its position, writing
     * into whatever Rect setRect last supplied.
     */
    public void setView(View view) {
        anchorView = view;
    }

    public void setRect(Rect bounds) {
        anchorBounds = bounds;
    }

    /**
     * Coordinates come from getLocationInWindow, so the hole lines up only when this view's
     * top-left sits at the window origin. An anchor at (100, 200) sized 50x40 gives bounds
     * 100,200,150,240; the four strips cover above y 200, below y 240, and left of x 100 and right
     * of x 150 between those rows.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (anchorView != null) {
            anchorView.getLocationInWindow(anchorLocation);
            anchorBounds.left = anchorLocation[0];
            anchorBounds.top = anchorLocation[1];
            anchorBounds.right = anchorLocation[0] + anchorView.getMeasuredWidth();
            anchorBounds.bottom = anchorLocation[1] + anchorView.getMeasuredHeight();
        }
        if (anchorBounds != null) {
            //  挖空绘制4个矩形
            canvas.drawRect(0, 0, getWidth(), anchorBounds.top, paint);
            canvas.drawRect(0, anchorBounds.bottom, getWidth(), getHeight(), paint);
            canvas.drawRect(0, anchorBounds.top, anchorBounds.left, anchorBounds.bottom, paint);
            canvas.drawRect(anchorBounds.right, anchorBounds.top, getWidth(), anchorBounds.bottom, paint);
        }
    }
}
