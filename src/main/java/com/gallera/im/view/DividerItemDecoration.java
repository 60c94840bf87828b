/*
 * Draws a coloured band under each RecyclerView row. Callers build it with chained setters that
 * take dp values and convert them to pixels. getItemOffsets reserves dividerHeight below every
 * row, and onDraw fills that space between the parent's padding and the chosen margins.
 */
package com.gallera.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.im.util.DensityUtil2;

public class DividerItemDecoration extends RecyclerView.ItemDecoration{
    private Paint paint;
    private int leftMargin;
    private int rightMargin;
    private boolean showFirst = true;
    private Context context;
    private int dividerHeight;
    public DividerItemDecoration(Context context){
        this.context=context;
        paint=new Paint();
        paint.setColor(context.getResources().getColor(R.color.divider_item_decoration_color));
        // Default thickness of 0.5 dp, converted to pixels.
        dividerHeight=DensityUtil2.dip2px(context,0.5f);
    }
    /**
     * Height is taken in whole dp, so values below 1 dp can only come from the default.
     */
    public DividerItemDecoration setDividerHeight(int height){
        dividerHeight= DensityUtil2.dip2px(context,height);
        return this;
    }
    public DividerItemDecoration setLeftMargin(int leftMargin) {
        this.leftMargin = DensityUtil2.dip2px(context,leftMargin);
        return this;
    }
    public DividerItemDecoration setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
        return this;
    }
    public DividerItemDecoration setRightMargin(int rightMargin) {
        this.rightMargin = DensityUtil2.dip2px(context,rightMargin);
        return this;
    }
    public DividerItemDecoration setColorResId(int colorResId){
        paint.setColor(context.getResources().getColor(colorResId));
        return this;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect,view,parent,state);
        // Space is reserved under every row, including position 0 when showFirst is false.
        outRect.bottom=dividerHeight;
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int left =parent.getPaddingLeft()+leftMargin;
        final  int right=parent.getWidth()-parent.getPaddingRight()-rightMargin;
        for (int i = 0; i < childCount; i++) {
            // Only the item at adapter position 0 is skipped when showFirst is false.
            if(showFirst||parent.getChildAdapterPosition(parent.getChildAt(i))!=0){
                View child = parent.getChildAt(i);
                final int top = child.getTop();
                // The rectangle spans the whole row plus the reserved gap; decoration onDraw runs
                // before the rows are drawn, so an opaque row covers its part and only the gap
                // below shows.
                int bottom=child.getBottom()+dividerHeight;
                c.drawRect(left,top,right,bottom,paint);
            }
        }
    }
}
