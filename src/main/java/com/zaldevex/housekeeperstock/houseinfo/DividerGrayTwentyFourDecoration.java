/*
 * Paints a short vertical gray line at the horizontal centre of each visible row's top edge,
 * except on the last item of the data set. The line's half-length and its colour are read from
 * resources once, in the constructor.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperstock.R;

public class DividerGrayTwentyFourDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final float dividerHeight;

    public DividerGrayTwentyFourDecoration(Context context) {
        // The line reaches this far above and below the row's top edge, so its full length is
        // twice this value.
        dividerHeight = context.getResources().getDimension(R.dimen.padding_medium);
        int colorGray = context.getResources().getColor(R.color.divider_color);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorGray);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The layout position is compared with the item count from state, so only the final
            // item of the data is skipped, not just the last child on screen.
            if (parent.getChildViewHolder(child).getLayoutPosition() != state.getItemCount() - 1) {
                int left = layoutManager.getDecoratedLeft(child);
                int right = layoutManager.getDecoratedRight(child);
                int top = layoutManager.getDecoratedTop(child);
                // (right - left) / 2 is integer division before widening: left 0 and right 1081
                // give dividerX 540.
                float dividerX = left + (right - left) / 2;
                // With top 300 and dividerHeight 36, the line runs from y 264 to y 336.
                c.drawLine(dividerX, top - dividerHeight, dividerX, top + dividerHeight, paint);
            }
        }
    }
}
