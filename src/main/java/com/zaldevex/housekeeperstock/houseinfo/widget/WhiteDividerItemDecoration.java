/*
 * Reserves a 20dp gap below every RecyclerView item and paints that gap in the divider colour,
 * except below the last visible child. getItemOffsets and onDraw share dividerHeight, so the
 * painted band always matches the reserved space.
 */
package com.zaldevex.housekeeperstock.houseinfo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;

public class WhiteDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();

    private int dividerHeight;

    public WhiteDividerItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.divider));
        dividerHeight = DensityUtils.dip2px(context, 20.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom edge is set, so the gap comes after each item. The left, right and top
        // edges keep whatever the superclass set.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops before the last visible child, so its gap is reserved but left unpainted. With
        // zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
        }
    }
}
