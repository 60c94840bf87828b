/*
 * Arranges the visible children in left-to-right rows and starts a new row when the next child
 * would not fit in the width inside the padding. It can stop after a set number of rows. onMeasure
 * builds three parallel lists (lineViews, lineWidths, lineHeights) and sizes the view from them.
 * onLayout then places the children from those same lists, so it depends on a measure pass having
 * run first. getTotalByLine also reads the stored rows.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaxLineFlowLayout extends ViewGroup {
    /**
     * Holds one list of children per row. The entry at the same index in lineHeights and
     * lineWidths gives that row's height and width, margins included.
     */
    protected List<List<View>> lineViews;
    protected List<Integer> lineHeights;
    protected List<Integer> lineWidths;
    protected List<View> currentLine;
    /**
     * Sets the row alignment used by onLayout: -1 starts rows at the left padding, 0 centers them,
     * and 1 right-aligns them in reverse order. Any other value starts each row where the previous
     * row ended.
     */
    protected int lineAlignment;
    /**
     * Limits the number of rows; zero or less, including the default -1, means no limit.
     */
    private int maxLine;

    public MaxLineFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lineViews = new ArrayList<>();
        this.lineHeights = new ArrayList<>();
        this.lineWidths = new ArrayList<>();
        this.currentLine = new ArrayList<>();
        this.lineAlignment = -1;
        this.maxLine = -1;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public MaxLineFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLineFlowLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onLayout can leave currentLine pointing at a list inside lineViews. Clearing lineViews
        // first means that clearing currentLine here touches no line still in use.
        this.lineViews.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        this.currentLine.clear();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Gone children take no space and are left out of every line.
            if (child.getVisibility() != View.GONE) {
                // measureChild allows for this view's padding but not the child's margins, so the
                // margins are added to the measured size below.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                // Wrapping compares the row width plus this child's width, margins included,
                // against the width left after horizontal padding.
                if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                    // stop adding children once the line limit is reached
                    if (this.maxLine > 0 && this.lineViews.size() + 1 >= this.maxLine) {
                        // With maxLine 2, the first wrap commits row one because 0 + 1 < 2. The
                        // second wrap breaks because 1 + 1 >= 2, and the row in progress is
                        // committed after the loop. Later children are in no row, and onLayout
                        // does not place them.
                        break;
                    }
                    maxWidth = Math.max(maxWidth, lineWidth);
                    totalHeight += lineHeight;
                    this.lineHeights.add(lineHeight);
                    this.lineWidths.add(lineWidth);
                    this.lineViews.add(this.currentLine);
                    this.currentLine = new ArrayList<>();
                    lineWidth = 0;
                    lineHeight = 0;
                }
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                this.currentLine.add(child);
            }
        }
        // The last row is always committed, even when it is empty, so lineViews holds at least one
        // list after every measure.
        maxWidth = Math.max(lineWidth, maxWidth);
        totalHeight += lineHeight;
        this.lineHeights.add(lineHeight);
        this.lineWidths.add(lineWidth);
        this.lineViews.add(this.currentLine);
        // Without an exact width, the view wraps to its widest row plus horizontal padding.
        // Without an exact height, it uses the summed row heights plus vertical padding.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = maxWidth + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(widthSize, heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft;
        int width = getWidth();
        int refreshPadLeft = getPaddingLeft();
        int top = getPaddingTop();
        int refreshLineViewsSize = this.lineViews.size();
        int lineLeft = refreshPadLeft;
        for (int lineIndex = 0; lineIndex < refreshLineViewsSize; lineIndex++) {
            this.currentLine = this.lineViews.get(lineIndex);
            int lineHeight = this.lineHeights.get(lineIndex).intValue();
            int currentLineWidth = this.lineWidths.get(lineIndex).intValue();
            int previousLeft = this.lineAlignment;
            if (previousLeft == -1) {
                paddingLeft = getPaddingLeft();
            } else if (previousLeft == 0) {
                // For example, width 300, padding 10 on each side and a row 200 wide give (300 -
                // 20 - 200) / 2 + 10 = 50.
                paddingLeft = ((width - getPaddingLeft() - getPaddingRight() - currentLineWidth) / 2) + getPaddingLeft();
            } else if (previousLeft != 1) {
                paddingLeft = lineLeft;
            } else {
                // This reverses a copy of the stored line, so the child order inside lineViews
                // is kept.
                paddingLeft = (width - currentLineWidth) - getPaddingRight();
                // For example, width 300, right padding 10 and a row 200 wide start at 90. After
                // the reversal, the row's last child is placed leftmost.
                this.currentLine = new ArrayList<>(this.currentLine);
                Collections.reverse(this.currentLine);
            }
            for (int childIndex = 0; childIndex < this.currentLine.size(); childIndex++) {
                View view = this.currentLine.get(childIndex);
                if (view.getVisibility() != View.GONE) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
                    int childLeft = layoutParams.leftMargin + paddingLeft;
                    int childTop = layoutParams.topMargin + top;
                    view.layout(childLeft, childTop, view.getMeasuredWidth() + childLeft, view.getMeasuredHeight() + childTop);
                    paddingLeft += view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }
            }
            lineLeft = paddingLeft;
            top += lineHeight;
        }
    }

    @Override // android.view.ViewGroup
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get MarginLayoutParams, which the casts in onMeasure and onLayout
        // need.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override // android.view.ViewGroup
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override // android.view.ViewGroup
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public int getTotalByLine(int line) {
        int refreshTotal = line;
        int refreshTotal2 = 0;
        if (refreshTotal <= this.lineViews.size()) {
            for (int i = 0; i < refreshTotal; i++) {
                refreshTotal2 += this.lineViews.get(i).size();
            }
        } else {
            for (int i = 0; i < this.lineViews.size(); i++) {
                refreshTotal2 += this.lineViews.get(i).size();
            }
        }
        return refreshTotal2;
    }
}
