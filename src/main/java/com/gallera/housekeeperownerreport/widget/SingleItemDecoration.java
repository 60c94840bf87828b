/*
 * Paints thin #EEEEEE divider lines between RecyclerView children in `onDraw`, underneath the item
 * views. Each child gets a horizontal line below it. Vertical lines go on the left edge of
 * children picked by their index among the attached children, in a pattern based on groups of
 * four. Indexes come from `getChildAt`, so the pattern follows the visible children, not adapter
 * positions.
 */
package com.gallera.housekeeperownerreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;

/**
 * 往RecyclerView添加装饰品
 */
@Deprecated
public class SingleItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * The default of 1 px is replaced in the constructor by 0.5 dp converted to pixels.
     */
    private int dividerSize = 1;
    private Paint dividerPaint;

    public SingleItemDecoration(Context context){
        divider = new ColorDrawable(Color.parseColor("#EEEEEE"));
        dividerSize = DensityUtils.dip2px(context , 0.5f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Horizontal lines are drawn first, then vertical ones, all in the same divider color.
        drawHorizontalDivider(c , parent);
        drawVerticalDivider(c , parent);
    }

    /**
     * Starts at index 5, so the first five attached children get no vertical line. Among the last
     * six children only odd indexes below `childCount - 3` and the very last child get one;
     * earlier children get one unless the index is a multiple of 4. Example with 12 children:
     * lines at indexes 5, 7 and 11.
     */
    public void drawVerticalDivider(Canvas c, RecyclerView parent){
        int childCount = parent.getChildCount();
        for (int i = 5; i < childCount ; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;

            if (i > childCount - 7) {
                if (i < 4 + childCount - 7 && i % 2 != 0)drawVerticalSegment(c, child, top, bottom);
                if (i == childCount - 1)drawVerticalSegment(c, child, top, bottom);
            } else {
                if (i % 4 != 0)drawVerticalSegment(c, child, top, bottom);
            }
        }
    }

    /**
     * Draws a strip `dividerSize` wide along the child's left edge, from the top of its top margin
     * to the bottom of its bottom margin.
     */
    private void drawVerticalSegment(Canvas canvas, View child, int top, int bottom) {
        int left = child.getLeft();
        int right = left + dividerSize;

        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
        if (dividerPaint != null) {
            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    /**
     * Gives each child a strip `dividerSize` tall just under its bottom margin.
     */
    public void drawHorizontalDivider(Canvas c, RecyclerView parent){
        int childCount = parent.getChildCount();
        for (int i = 0 ; i < childCount ; i++){

            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip begins one divider width left of the child's left margin and ends at its
            // right margin.
            int left =  child.getLeft() - params.leftMargin - dividerSize;
            int right = child.getRight() + params.rightMargin;

            int top, bottom;
            if (i / 4 == 0) {
                top = child.getTop();
                if (i >= 4) {
                    bottom = top + dividerSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                    if (dividerPaint != null) {
                        c.drawRect(left, top, right, bottom, dividerPaint);
                    }
                }
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;

            } else {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
            }
            // The bottom strip computed in either branch is drawn here for every child.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
