/*
 * Lets a RecyclerView size itself to its items. onMeasure measures every adapter position through
 * measureItem, which writes each result into the shared itemSize array. The totals replace the
 * given size unless the mode is EXACTLY.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 根据item项测量出的高宽计算RecyclerView宽高的LinearLayoutManager
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    //存储的是每一个item的宽和高，用于设置列表的高和宽
    private int[] itemSize = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Example, vertical with three items of heights 40, 50 and 60 and a first width of 200:
        // height sums to 150 and width is 200. With no items both stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            int widthSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int heightSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            // itemSize is reused for every position, so its values are read in this same iteration
            // before the next one overwrites them.
            measureItem(recycler, i, widthSpec2, heightSpec2, itemSize);
            if (getOrientation() == HORIZONTAL) {
                //水平方向  将每一个子View的宽相加，最终得到的是RecyclerView的宽
                width = width + itemSize[0];
                if (i == 0) {
                    //将第一个子View的高度作为RecyclerView的高度
                    height = itemSize[1];
                }
            } else {
                //垂直方向 将每一个子View的高度相加，最终得到的是RecyclerView的高度
                height = height + itemSize[1];
                if (i == 0) {
                    //将第一个子View的宽作为RecyclerView的宽度
                    width = itemSize[0];
                }
            }
        }
        // 如果测量模式不是精确值，则根据item项测量出的高宽来设置高宽。
        if (widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.UNSPECIFIED) {
            // 给宽度赋值
            widthSize = width;
        }
        // In EXACTLY mode the size from the spec is kept unchanged.
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            // 给高度赋值
            heightSize = height;
        }
        // The width and height set here are the RecyclerView's final measured size.
        setMeasuredDimension(
                widthSize,
                heightSize);
    }

    /**
     * 测量指定位置item项的高宽
     *
     * @param recycler   用于获取itemView
     * @param position   item的位置
     * @param widthSpec  item的宽度测量规格
     * @param heightSpec item的高度测量规格
     * @param itemSize   用于存储itemView测量得到的高宽
     */

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] itemSize) {
        // Measures the view for the given position, so every item counts with its own
        // size. If an exception occurs, it is printed and itemSize
        // keeps its previous values, which are zeros before any successful measurement.
        try {
            View view = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // getChildMeasureSpec combines the given spec, this manager's padding, and the item's
            // layout width or height.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    p.height);
            view.measure(childWidthSpec, childHeightSpec);
            // Margins are added so that the sums in onMeasure cover the space each item takes, not
            // only its view.
            itemSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            itemSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // The measured view is handed back to the recycler so layout can reuse it.
            recycler.recycleView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
