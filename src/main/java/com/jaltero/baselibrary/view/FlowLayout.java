/*
 * Places children left to right in rows and wraps to a new row when the next child, including its
 * margins, would exceed the width inside the padding. onMeasure runs this wrapping to total the
 * row widths and heights. onLayout runs the same split again into lineViews, lineHeights and
 * lineOffsets, then positions the children. Each row is shifted by the container's horizontal
 * gravity, all rows together by its vertical gravity, and each child within its row by the
 * vertical part of its layout_gravity. Children are converted to FlowLayout.LayoutParams, which
 * carry margins and an optional gravity.
 */
package com.jaltero.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import com.gallera.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FlowLayout extends ViewGroup{

    /**
     * Defaults to top plus start. In onLayout, START is masked to LEFT and END to RIGHT, so layout
     * direction is not consulted.
     */
    private int gravity = Gravity.TOP|(isRtlSupported()?GravityCompat.START:Gravity.LEFT);
    /**
     * These three lists are rebuilt in every onLayout and stay parallel by index: the children of
     * each row, the height of each row's tallest child with margins, and each row's left x.
     */
    private final List<List<View>> lineViews= new ArrayList<>();
    private final List<Integer> lineHeights= new ArrayList<>();
    private final List<Integer> lineOffsets= new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayouts,defStyleAttr,0);
        try {
            // Only positive values are applied. An unset attribute gives -1, and 0 keeps the
            // default.
            int gravity  = a.getInt(R.styleable.FlowLayouts_android_gravity,-1);
            if(gravity>0){
                setGravity(gravity);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // selfWidth is the width one row may use. selfHeight is the full spec height, padding
        // included.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = getPaddingTop()+getPaddingBottom();
        int rowTotalWidth = 0;
        int rowMaxHeightIn = 0;
        int count = getChildCount();
        for(int i=0;i<count;i++){
            View child = getChildAt(i);
            boolean lastView = i==count-1;
            // A GONE last child still closes the open row, so that row's width and height are
            // counted.
            if(child.getVisibility()==GONE){
                if(lastView){
                    width = Math.max(width,rowTotalWidth);
                    height += rowMaxHeightIn;
                }
                continue;
            }

            // The later child.measure call replaces this measurement, giving every child the full
            // row width rather than only the space left in the row.
            measureChildWithMargins(child,widthMeasureSpec,rowTotalWidth,heightMeasureSpec,height);
            int childWidthMesure = 0;
            int childHeightMesure = 0;
            int childWidthMode = 0;
            int childHeightMode = 0;
            LayoutParams layoutParams = ((LayoutParams) child.getLayoutParams());
            // For width, MATCH_PARENT fills the row minus the margins, WRAP_CONTENT (negative)
            // gets at most the row width, and a fixed size is exact.
            if(layoutParams.width==LayoutParams.MATCH_PARENT){
                childWidthMesure = selfWidth - (layoutParams.leftMargin+layoutParams.rightMargin);
                childWidthMode = MeasureSpec.EXACTLY;
            }else if(layoutParams.width<0){
                childWidthMesure = selfWidth;
                childWidthMode = MeasureSpec.AT_MOST;
            }else{
                childWidthMesure = layoutParams.width;
                childWidthMode = MeasureSpec.EXACTLY;
            }
            // A fixed height is exact. Any other height gets at most the spec height, or is
            // unspecified when the parent is. MATCH_PARENT heights are measured again in onLayout.
            if(layoutParams.height>=0){
                childHeightMesure = layoutParams.height;
                childHeightMode = MeasureSpec.EXACTLY;
            }else{
                if(heightMode==MeasureSpec.UNSPECIFIED){
                    childHeightMesure = 0;
                    childHeightMode = MeasureSpec.UNSPECIFIED;
                }else {
                    childHeightMesure = selfHeight;
                    childHeightMode = MeasureSpec.AT_MOST;
                }
            }
            child.measure(MeasureSpec.makeMeasureSpec(childWidthMesure,childWidthMode),
                    MeasureSpec.makeMeasureSpec(childHeightMesure,childHeightMode));

            int measuredWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int preRowTotalWidth = rowTotalWidth;
            rowTotalWidth += measuredWidth;



            // When the row overflows, the previous row closes and this child starts a new one. For
            // example, with selfWidth 300 and children 120, 120 and 100, the total reaches 340, so
            // a row of width 240 is recorded and the new row starts at 100. An oversized first
            // child adds a row of height 0.
            if(rowTotalWidth>selfWidth){
                width = Math.max(width,preRowTotalWidth);
                height += rowMaxHeightIn;
                rowMaxHeightIn = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                rowTotalWidth = measuredWidth;

            }else{
                rowMaxHeightIn = Math.max(rowMaxHeightIn,child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            }
            //最后一个元素
            if(lastView){
                width = Math.max(width,rowTotalWidth);
                height += rowMaxHeightIn;
            }
        }
        // Width so far covers content only. Height already included the padding from its start.
        width = width+getPaddingLeft()+getPaddingRight();

        // Under EXACTLY the width and the height are the spec sizes.
        width = widthMode == MeasureSpec.EXACTLY?MeasureSpec.getSize(widthMeasureSpec):width;
        height = heightMode == MeasureSpec.EXACTLY?selfHeight:height;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared so that rows from earlier layout passes do not pile up.
        lineViews.clear();
        lineHeights.clear();
        lineOffsets.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();
        float offsetRate = 0;
        // offsetRate is the share of a row's free space placed before it. For example, width 300
        // with a row of 240 centered gives an offset of 30 plus the left padding.
        int absoluteGravity =gravity& Gravity.HORIZONTAL_GRAVITY_MASK;

        switch (absoluteGravity){
            case Gravity.LEFT:
                offsetRate=0;
                break;
            case Gravity.CENTER_HORIZONTAL:
                offsetRate=0.5f;
                break;
            case Gravity.RIGHT:
                offsetRate=1f;
                break;

        }

        int rowHeight=0,rowTotalWidth=0;
        for(int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            if(child.getVisibility()==GONE){
                continue;
            }

            LayoutParams layoutParams = ((LayoutParams) child.getLayoutParams());
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin+layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.bottomMargin+layoutParams.topMargin;

            // Uses the same wrap test as onMeasure, but against the laid-out width. A first child
            // wider than the row first records an empty row of height 0.
            if(rowTotalWidth+childWidth>width){
                lineHeights.add(rowHeight);
                lineViews.add(row);
                lineOffsets.add(getPaddingLeft()+(int)((width-rowTotalWidth)*offsetRate));
                y += rowHeight;
                rowHeight = 0;
                rowTotalWidth =0;
                row=new ArrayList<>();
            }
            rowTotalWidth =rowTotalWidth+ childWidth;
            rowHeight = Math.max(rowHeight,childHeight);
            row.add(child);


        }
        // Closes the last row after the loop. With no visible children this leaves a single empty
        // row.
        lineHeights.add(rowHeight);
        lineViews.add(row);
        lineOffsets.add(getPaddingLeft()+(int)((width-rowTotalWidth)*offsetRate));
        // y is the top of the last row, so adding its height and the bottom padding gives the full
        // content height.
        int contentHeight = y+rowHeight+getPaddingBottom();
        int yofset = 0;
        // Shifts every row together. For example, height 500 with content 300 gives 100 when
        // centered and 200 at the bottom. Content taller than the view gives a negative shift.
        switch (gravity& Gravity.VERTICAL_GRAVITY_MASK){
            case Gravity.TOP:
                yofset=0;
                break;
            case Gravity.CENTER_VERTICAL:
                yofset=(height-contentHeight)/2;
                break;
            case Gravity.BOTTOM:
                yofset=height-contentHeight;
                break;
        }

        int lineCount = lineViews.size();
        int top = getPaddingTop();
        for(int i=0;i<lineCount;i++){
            int lineHeight = lineHeights.get(i);
            List<View> rowViews = lineViews.get(i);
            int left =lineOffsets.get(i);
            int rowViewCount = rowViews.size();
            for(int j=0;j<rowViewCount;j++){
                View view = rowViews.get(j);
                if(view.getVisibility()==GONE){
                    continue;
                }
                LayoutParams layoutParams= ((LayoutParams) view.getLayoutParams());
                // Children with MATCH_PARENT height are measured again to exactly the row height
                // minus their margins, using the same width rules as onMeasure.
                if(layoutParams.height==LayoutParams.MATCH_PARENT){
                    int viewHeightMeasureSpec = 0;
                    int viewWidthMeasureSpec=0;
                    int viewWidthMode=0;
                    if(layoutParams.width==LayoutParams.MATCH_PARENT){
                        viewWidthMeasureSpec = width - (layoutParams.leftMargin+layoutParams.rightMargin);
                        viewWidthMode = MeasureSpec.EXACTLY;
                    }else if(layoutParams.width<0){
                        viewWidthMeasureSpec = width;
                        viewWidthMode = MeasureSpec.AT_MOST;
                    }else{
                        viewWidthMeasureSpec = layoutParams.width;
                        viewWidthMode = MeasureSpec.EXACTLY;
                    }
                    int height1 = lineHeight-layoutParams.topMargin-layoutParams.bottomMargin;
                    viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height1, MeasureSpec.EXACTLY );
                    view.measure(MeasureSpec.makeMeasureSpec(viewWidthMeasureSpec,viewWidthMode)
                            , viewHeightMeasureSpec);
                }
                int viewWidth = view.getMeasuredWidth();
                int viewHeight = view.getMeasuredHeight();

                int gravityYvalue = 0;
                // Only the vertical part (CENTER_VERTICAL or BOTTOM) moves a child. The -1
                // default stays at the row top. For example, row 60 and view 40 centered gives 10.
                if(Gravity.isVertical(layoutParams.gravity)){
                    switch (layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                        case Gravity.CENTER:
                        case Gravity.CENTER_VERTICAL:
                            gravityYvalue = (lineHeight - viewHeight -layoutParams.topMargin-layoutParams.bottomMargin)/2 ;
                            break;
                        case Gravity.BOTTOM:
                            gravityYvalue = lineHeight - viewHeight -layoutParams.topMargin-layoutParams.bottomMargin;
                            break;
                    }
                }
                // The x position starts at the row offset plus the left margin. The y position
                // adds the row top, the top margin, the in-row gravity and the container shift.
                view.layout(left+layoutParams.leftMargin
                        , top+layoutParams.topMargin+gravityYvalue+yofset
                        , left+viewWidth+layoutParams.leftMargin
                        ,top+viewHeight + layoutParams.topMargin+gravityYvalue+yofset);
                // Advances past the child and both of its margins.
                left = left+viewWidth+layoutParams.leftMargin + layoutParams.rightMargin;
            }
            top += lineHeight;
        }
    }



    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get MATCH_PARENT in both directions.
        return createDefaultLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params type fails this check and is converted through generateLayoutParams,
        // leaving its gravity at -1.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return createLayoutParams(p);
    }

    protected LayoutParams createLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams( getContext(),  attrs);
    }

    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Fills in any missing axis before storing: no horizontal part becomes start (or left), and no
     * vertical part becomes top. For example, CENTER_VERTICAL alone becomes CENTER_VERTICAL with
     * START. The comparison uses the value as passed, before this filling.
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            if ((GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= isRtlSupported()?GravityCompat.START:Gravity.LEFT;
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;
            requestLayout();
        }

    }

    public int getGravity() {
        return this.gravity;
    }

    private static boolean isRtlSupported() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Read from android:layout_gravity. Only its vertical part is used, in onLayout.
         */
        public int gravity = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayouts_Layout);

            try {
                this.gravity = a.getInt(R.styleable.FlowLayouts_Layout_android_layout_gravity, -1);
            } finally {
                a.recycle();
            }

        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams p) {
            super(p);
        }


    }
}
