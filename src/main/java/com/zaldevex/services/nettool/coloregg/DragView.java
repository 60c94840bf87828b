/*
 * A text view the user can drag with a finger, kept inside the screen bounds. Subclasses supply a
 * start offset, applied as translation when the view is built. On the first touch that translation
 * is swapped for the same spot in layout coordinates. After that, each move shifts the layout by
 * the finger's offset from its down point. isDrag tells whether the current gesture moved past a
 * 10 px threshold.
 */
package com.zaldevex.services.nettool.coloregg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldevex.services.nettool.b.ScreenUtils2;

/**
 * @desc: 可拖动的view
 */
public abstract class DragView extends AppCompatTextView {

    /**
     * Set on the first ACTION_DOWN, once the start offset has moved from translation into the
     * layout position.
     */
    private    boolean positioned; //是否已确定位置了
    private    int     screenWidth;
    private    int     screenHeight;
    /**
     * These are view-relative coordinates from ACTION_DOWN. Since the view follows the finger,
     * later event positions stay measured against this point.
     */
    private float   downX;
    private float   downY;
    private int     width;
    private int     height;
    /**
     * Reset on every ACTION_DOWN, so it describes only the current gesture.
     */
    private boolean dragging = false;

    private Context context;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // This runs from the constructor, before subclass fields are set. Overrides of these
        // getters may rely only on the context.
        setTranslationX(getInitTransX());
        setTranslationY(getInitTransY());
    }

    protected abstract int getInitTransX();

    protected abstract int getInitTransY();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Screen size is read again on every measure and used as the clamping bounds during moves.
        screenWidth = ScreenUtils2.getScreenWidth(context);
        screenHeight = ScreenUtils2.getScreenHeight(context);
    }


    /**
     * touch事件
     *
     * @param event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so normal press and click handling still happen. That is why a drag
        // also produces a click, which subclasses filter with isDrag.
        super.onTouchEvent(event);
        if (!this.isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                //记录按下时的坐标
                downX = event.getX();
                downY = event.getY();

                if (!positioned) {
                    setTranslationX(0);
                    setTranslationY(0);
                    // Translation is cleared and the same offset is applied through layout, so the
                    // view stays in place while later moves can use getLeft and getTop.
                    layout(getInitTransX(), getInitTransY(), getInitTransX() + getWidth(), getInitTransY() + getHeight());
                    positioned = true;
                }

                break;
            case MotionEvent.ACTION_MOVE:

                float diffX = event.getX() - downX; // 拖动偏移量
                float diffY = event.getY() - downY; // 拖动偏移量

                // A move counts only once either axis passes 10 px. For example, an offset of (4,
                // 12) starts a drag, while (4, 8) does not.
                if (Math.abs(diffX) > 10 || Math.abs(diffY) > 10) {
                    dragging = true;
                    // The new edges are the current layout plus the finger offset. For example,
                    // left 100 and diffX 30 give x 130.
                    int x = (int) (getLeft() + diffX); //控件目前x位置+拖动偏移量
                    int y = (int) (getTop() + diffY); // 控件目前y位置+拖动偏移量
                    int r = x + width; // view右边
                    int b = y + height; // view 下边
                    // Example of the clamp: screen width 1080 and view width 100 with x 1000 gives
                    // r 1100. That is pinned to r 1080 and x 980.
                    if (x < 0) {
                        //拖到屏幕最左边，不能再往左拉
                        x = 0;
                        r = x + width;
                    } else if (r > screenWidth) {
                        //拖到屏幕最右边，不能再往右拉
                        r = screenWidth;
                        x = r - width;
                    }
                    if (y < 0) {
                        //拖到屏幕最上边，不能再往上拉
                        y = 0;
                        b = y + height;
                    } else if (b > screenHeight) {
                        //拖到屏幕最下边，不能再往下拉
                        b = screenHeight;
                        y = b - height;
                    }
                    layout(x, y, r, b);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPressed(false);
                break;

        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public boolean isDrag() {
        return dragging;
    }
}
