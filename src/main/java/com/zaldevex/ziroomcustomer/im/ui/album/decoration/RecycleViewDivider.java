/*
 * Linear-list ItemDecoration that reserves a gap below each item and paints a divider strip beside
 * every laid-out child, using a theme or resource drawable, a solid-colour Paint, or both.
 * getItemOffsets, drawHorizontal and drawVertical each pack their arguments and a join point into
 * a closure for TraceAspect's around advice, which runs the matching static body method. onDraw
 * chooses the draw path from the orientation fixed at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.decoration;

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

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private static JoinPoint.StaticPart getItemOffsetsPart = null;
    private static JoinPoint.StaticPart drawHorizontalPart = null;
    private static JoinPoint.StaticPart drawVerticalPart = null;

    /**
     * Single-attribute array, so index 0 of the styled TypedArray is the theme's listDivider
     * drawable.
     */
    private static final int[] ATTRS;

    /**
     * Drawn over each strip when non-null; comes from the theme unless the three-argument
     * constructor replaces it. mPaint below is only created by the four-argument constructor.
     */
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Pixel thickness of both the reserved bottom gap and each drawn strip; 2 unless a constructor
     * overrides it.
     */
    private int mDividerHeight = 2;
    private int mOrientation;

    static {
        initStaticParts();
        ATTRS = new int[]{
                android.R.attr.listDivider
        };
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RecycleViewDivider.java", RecycleViewDivider.class);
        getItemOffsetsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemOffsets",
                "com.zaldevex.ziroomcustomer.im.ui.album.decoration.RecycleViewDivider",
                "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State",
                "outRect:view:parent:state", "", "void"), 80);
        drawHorizontalPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "drawHorizontal",
                "com.zaldevex.ziroomcustomer.im.ui.album.decoration.RecycleViewDivider",
                "android.graphics.Canvas:androidx.recyclerview.widget.RecyclerView", "canvas:parent", "", "void"), 97);
        drawVerticalPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "drawVertical",
                "com.zaldevex.ziroomcustomer.im.ui.album.decoration.RecycleViewDivider",
                "android.graphics.Canvas:androidx.recyclerview.widget.RecyclerView", "canvas:parent", "", "void"), 117);
    }

    /**
     * Every other constructor chains here first, so an orientation other than
     * LinearLayoutManager.VERTICAL or HORIZONTAL is always rejected before the theme drawable is
     * loaded.
     */
    public RecycleViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL &&
                orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        mDivider = ta.getDrawable(0);
        ta.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // Replaces the theme drawable, and the strip thickness then follows this drawable's
        // intrinsic height.
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Keeps the theme drawable from the chained constructor and adds a filled Paint, so when
        // both exist the colour rectangle is painted over the drawable.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    static final void getItemOffsetsBody(RecycleViewDivider divider, Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state, JoinPoint joinPoint) {
        // The base call runs first, but outRect.set then overwrites all four sides, leaving only a
        // bottom gap of mDividerHeight in either orientation.
        divider.superGetItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, 0, divider.mDividerHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getItemOffsetsPart, this, this, new Object[]{outRect, view, parent, state});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in DividerItemOffsetsClosure.run.
            Object[] closureState = {this, outRect, view, parent, state, joinPoint};
            // the body runs through the aspect's around advice
            aspect.around(new DividerItemOffsetsClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL lists take drawVertical, which paints strips to the right of children;
        // HORIZONTAL lists take drawHorizontal, which paints strips below them.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            //画竖线
            drawVertical(c, parent);
        } else {
            //画横线
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        try {
            // Here makeJP takes the two arguments directly rather than as an array; closure slots
            // must match DividerDrawHorizontalClosure.run.
            JoinPoint joinPoint = Factory.makeJP(drawHorizontalPart, this, this, c, parent);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {this, c, parent, joinPoint};
            aspect.around(new DividerDrawHorizontalClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Spans the parent's width inside its padding and, for each attached child, fills
     * mDividerHeight pixels from the child's outer bottom edge: bottom 100, bottomMargin 4 and
     * height 2 give top 104 and bottom 106.
     */
    static final void drawHorizontalBody(RecycleViewDivider divider, Canvas c, RecyclerView parent,
            JoinPoint joinPoint) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = divider.mDividerHeight + top;
            // The drawable and Paint are checked separately, so either, both or neither may be
            // painted for a child.
            if (divider.mDivider != null) {
                divider.mDivider.setBounds(left, top, right, bottom);
                divider.mDivider.draw(c);
            }
            if (divider.mPaint != null) {
                c.drawRect(left, top, right, bottom, divider.mPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(drawVerticalPart, this, this, c, parent);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in DividerDrawVerticalClosure.run.
            Object[] closureState = {this, c, parent, joinPoint};
            aspect.around(new DividerDrawVerticalClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Column version of drawHorizontalBody: each strip runs between the top and bottom padding
     * edges and starts at the child's right edge plus rightMargin, mDividerHeight pixels wide.
     */
    static final void drawVerticalBody(RecycleViewDivider divider, Canvas c, RecyclerView parent,
            JoinPoint joinPoint) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = divider.mDividerHeight + left;
            if (divider.mDivider != null) {
                divider.mDivider.setBounds(left, top, right, bottom);
                divider.mDivider.draw(c);
            }
            if (divider.mPaint != null) {
                c.drawRect(left, top, right, bottom, divider.mPaint);
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the caught throwable itself, checked or not.
        throw (T) thrown;
    }

    /**
     * Lets the static getItemOffsetsBody reach RecyclerView.ItemDecoration.getItemOffsets for this
     * instance, which a static method cannot call through super.
     */
    private void superGetItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}
