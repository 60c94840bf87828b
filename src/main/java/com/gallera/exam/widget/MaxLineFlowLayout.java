/*
 * Arranges children in rows that wrap when the next child would overflow the width inside the
 * padding, with an optional cap on the number of rows. onMeasure rebuilds the rows and their sizes
 * in shared lists, and onLayout reads those lists to place each row by gravity. Layout therefore
 * relies on a prior measure pass, and children past the row cap are not positioned.
 */
package com.gallera.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义流式布局
 */
public class MaxLineFlowLayout extends ViewGroup {
    /**
     * Parallel per-row lists rebuilt in onMeasure: entry i of lines, lineHeights and lineWidths
     * describes one row, with child margins included.
     */
    protected List<List<View>> lines = new ArrayList<List<View>>();
    protected List<Integer> lineHeights = new ArrayList<Integer>();
    protected List<Integer> lineWidths = new ArrayList<Integer>();
    /**
     * Row being filled while measuring; onLayout reassigns it to each row in turn.
     */
    protected List<View> currentLine = new ArrayList<View>();

    protected int gravity = -1;// -1 左对齐，0 居中，1 右对齐
    /**
     * Zero or less means no row limit.
     */
    private int maxLine = -1;

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public MaxLineFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaxLineFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLineFlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //需要全部初始化，MaxLineFlowLayout 可能会多次使用
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfWidthModel = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int selfHeightModel = MeasureSpec.getMode(heightMeasureSpec);
        int cCount = getChildCount();
        int totalW = 0;
        int totalH = 0;
        int lineW = 0;//每行当前的总宽
        int lineH = 0;//每一行的高

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Children are measured against the parent's full specs; margins are added afterwards
            // to get the space each one takes.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            int childH = child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
            // Example: width 300 with padding 10 on each side leaves 280. After two 100-wide
            // children the row holds 200, and a third makes 300 > 280, so it starts a new row.
            if (lineW + childW > selfWidth - getPaddingLeft() - getPaddingRight()) {//如果超边界换行
                // Measuring stops at a wrap once the committed rows plus the current one reach
                // maxLine. Example: maxLine 2 commits the first row at the first wrap (0 + 1 < 2)
                // and stops at the second (1 + 1 >= 2).
                if ((this.maxLine > 0) && ((lines.size() + 1) >= this.maxLine))
                    break;
                totalW = Math.max(totalW, lineW);
                totalH += lineH;
                lineHeights.add(lineH);
                lineWidths.add(lineW);
                lines.add(currentLine);
                currentLine = new ArrayList<>();
                lineW = 0;
                lineH = 0;
            }
            lineW += childW;//当前行加上子view的宽度
            lineH = Math.max(lineH, childH);
            currentLine.add(child);
        }
        // The last row is always committed, so with no visible children there is one empty row and
        // the content size is zero.
        totalW = Math.max(lineW, totalW);
        totalH += lineH;//最后一行高

        lineHeights.add(lineH);
        lineWidths.add(lineW);
        lines.add(currentLine);
        // 当 parent 设置为 wrap_content 时，为它每行中的最大宽度
        if (selfWidthModel != MeasureSpec.EXACTLY) {
            // Any mode but EXACTLY uses the widest row plus padding; height below likewise uses
            // the summed row heights.
            selfWidth = totalW + getPaddingLeft() + getPaddingRight();
        }

        // 当 parent 设置为 wrap_content 时，为它的总高度
        if (selfHeightModel != MeasureSpec.EXACTLY) {
            selfHeight = totalH + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(selfWidth, selfHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineSize = lines.size();
        int mWidth = getWidth();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < lineSize; i++) {
            currentLine = lines.get(i);
            int lineH = lineHeights.get(i);
            int lineW = lineWidths.get(i);

            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Example: width 300, row 200 and padding 10 on each side give left = 50.
                    left = (mWidth - getPaddingLeft() - getPaddingRight() - lineW) / 2 + getPaddingLeft();
                    break;
                case 1:
                    // Example: width 300, row 200 and padding 10 on each side give left = 90.
                    left = mWidth - lineW - getPaddingRight();
                    // Reversing a copy keeps the stored row's order; the row's last child ends up
                    // leftmost.
                    currentLine = new ArrayList<>(currentLine);
                    Collections.reverse(currentLine);
                    break;
            }
            for (int index = 0; index < currentLine.size(); index++) {

                View child = currentLine.get(index);
                if (child.getVisibility() == GONE)
                    continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct,
                        cr, cb);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineH;
        }
    }

    /**
     * These overrides give MarginLayoutParams to children created from XML or added without
     * params, and measuring and layout cast to that type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public int getTotalByLine(int line) {
        int nLineCount = lines.size();
        int cCount = 0;
        if (line <= nLineCount) {
            for (int nIndex = 0; nIndex < line; ++nIndex) {
                cCount += lines.get(nIndex).size();
            }
        } else {
            for (int nIndex = 0; nIndex < lines.size(); ++nIndex) {
                cCount += lines.get(nIndex).size();
            }
        }

        return cCount;
    }
}
