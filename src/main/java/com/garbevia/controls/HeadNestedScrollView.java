/*
 * Lets a header scroll away before nested children move. While its scrollY is below the header's
 * measured height, a forward nested pre-scroll (dy > 0) is fully consumed by this view. setHeader
 * must be called before the size change that reads the header's height; otherwise the height stays
 * 0 and the behavior is off.
 */
package com.garbevia.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * @description NestedScrollView类型，向上滑动有一定偏移量
 */
public class HeadNestedScrollView extends NestedScrollView {

    private int headerHeight = 0;//顶部固定高度，默认为0
    private View header;

    public HeadNestedScrollView(Context context) {
        super(context);

    }

    public HeadNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    public void setHeader(View header) {
        this.header = header;
    }



    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0 && headerHeight!=0) {// 向下滑动
            if (getScrollY() < headerHeight) {// 头部未完全滑出时先由自身消费
                // The whole dy is taken here even near the limit. For example, with header 100,
                // scrollY 90 and dy 30, this view scrolls as far as its range allows and the child
                // gets nothing.
                scrollBy(0, dy);
                // 一起移动
                consumed[1] = dy;
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (header != null) {
            // This is 0 if the header has not been measured yet, which leaves the header behavior
            // disabled.
            headerHeight = header.getMeasuredHeight();
        }
    }

}
