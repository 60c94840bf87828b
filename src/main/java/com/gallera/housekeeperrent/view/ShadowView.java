/*
 * Paints a shade color over the whole view except a rectangular hole, by drawing four bands around
 * that rectangle. The hole comes from setRect, or, when an anchor view is set, it is recomputed on
 * every draw from the anchor's window position and measured size.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.gallera.housekeeperrent.R;

public class ShadowView extends View {

    Paint paint = new Paint();
    private View anchorView;
    private Rect rect = new Rect();
    private int[] location = new int[2];

    public ShadowView(Context context) {
        super(context);
        paint.setColor(getResources().getColor(R.color.zhuxiao_dialog_shadow_color));
        paint.setAntiAlias(true);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.zhuxiao_dialog_shadow_color));
        paint.setAntiAlias(true);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(getResources().getColor(R.color.zhuxiao_dialog_shadow_color));
        paint.setAntiAlias(true);
    }

    public void setView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setRect(Rect r) {
        this.rect=r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (anchorView != null) {
            // Window coordinates are drawn as this view's coordinates, so the hole lines up with
            // the anchor when this view starts at the window's top-left. These writes also change
            // the Rect passed to setRect, because that same object is kept.
            anchorView.getLocationInWindow(location);
            rect.left = location[0];
            rect.top = location[1];
            rect.right = location[0] + anchorView.getMeasuredWidth();
            rect.bottom = location[1] + anchorView.getMeasuredHeight();
        }
        if (rect != null) {
            // The top and bottom bands span the full width, and the side strips fill only between
            // rect.top and rect.bottom. For a hole at (100, 200, 500, 400), the left strip covers
            // x 0 to 100 and the right strip covers x 500 to the view's width.
            canvas.drawRect(0, 0, getWidth(), rect.top, paint);
            canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), paint);
            canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
            canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, paint);
        }
    }
}
