/*
 * Reserves a gap after each RecyclerView item and paints a divider into it: below items in a
 * vertical list, or to their right in a horizontal one. getItemOffsets reserves dividerSize
 * pixels, and onDraw fills exactly that strip for each attached child. The divider is the theme's
 * listDivider drawable, a given drawable resource, or a solid color paint. The color constructor
 * still loads the theme drawable through the two-argument constructor, so both are drawn there,
 * with the paint last.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description 线性分割线
 **/
public class LinearLayoutDivider extends RecyclerView.ItemDecoration {

    //RecyclerView的方向
    private int orientation;
    /**
     * Null when the theme defines no listDivider; drawing then skips it.
     */
    private Drawable divider;
    private Paint dividerPaint;

    //分割线默认Size（默认为2）
    private int dividerSize = 2;

    /**
     * Only index 0 is read from the styled attributes obtained with this array.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };


    /**
     * 垂直、水平RecyclerView默认使用系统自带样式分割线
     *
     * @param context     上下文
     * @param orientation 类型 {@link LinearLayoutManager#HORIZONTAL} LinearLayoutManager#VERTICAL}
     */
    public LinearLayoutDivider(Context context, int orientation) {
        // Any orientation other than the two LinearLayoutManager constants throws before anything
        // is loaded.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled right after reading, so it cannot be used again.
        a.recycle();
    }

    /**
     * 垂直、水平RecyclerView使用自定义RecyclerView分割线样式
     *
     * @param context     上下文
     * @param orientation 类型 {@link LinearLayoutManager#HORIZONTAL} LinearLayoutManager#VERTICAL}
     * @param drawableId  自定义Drawable的资源ID（also like this：R.drawable.divider_vertical）
     */
    public LinearLayoutDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // The drawable replaces the theme divider. Its intrinsic height (vertical) or width
        // (horizontal) is used as the gap. A drawable with no intrinsic size keeps the default.
        divider = ContextCompat.getDrawable(context, drawableId);

        int size = orientation == LinearLayoutManager.HORIZONTAL ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
        if (size >= 0) {
            dividerSize = size;
        }
    }

    /**
     * 垂直、水平RecyclerView使用自定义RecyclerView分割线样式
     *
     * @param context     上下文
     * @param orientation 类型 {@link LinearLayoutManager#HORIZONTAL} LinearLayoutManager#VERTICAL}
     * @param dividerSize 分隔线的尺寸
     * @param color       分隔线的颜色值
     */
    public LinearLayoutDivider(Context context, int orientation, int dividerSize, int color) {
        this(context, orientation);
        // Used directly as pixels by getItemOffsets and the draw methods, with no dp conversion.
        this.dividerSize = dividerSize;

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last included, gets the gap below it; there is never a gap above the
            // first.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // getChildCount counts only attached views, so dividers are drawn only for items currently
        // laid out.
        final int itemCount = parent.getChildCount();

        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, from its layout position. The strip height
            // matches the offset reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int itemCount = parent.getChildCount();

        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The horizontal case mirrors the vertical one, placing the strip right of the child's
            // right margin and spanning the parent's padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

}
