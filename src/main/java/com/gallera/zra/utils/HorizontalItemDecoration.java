/*
 * Spaces the items of a horizontal RecyclerView by giving each inner gap half the spacing from
 * each neighbour. Adjacent items therefore add up to about the full spacing, while the first
 * item's left edge and the last item's right edge stay flush.
 */
package com.gallera.zra.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing ;

    public HorizontalItemDecoration(int space, Context context) {
        spacing = dip2px(space,context); //将item间的间存像素化
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);//当前item在适配器中的位置
        int count = parent.getAdapter().getItemCount();//item总数

        //设置左右间隔
        if(childAdapterPosition == 0){//第一个(从左边算起)
            outRect.left = 0;
            outRect.right = spacing /2;
        }else if(childAdapterPosition == count-1){//最后一个(从左边算起)
            outRect.left = spacing /2;
            outRect.right = 0 ;
        }else{//中间的
            outRect.left = spacing /2;
            outRect.right = spacing /2;
        }

    }

    //dp转像素
    public int dip2px(float dpValue, Context context){
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 28px, split as 14 per side.
        return (int) (dpValue * scale + 0.5F);
    }

}
