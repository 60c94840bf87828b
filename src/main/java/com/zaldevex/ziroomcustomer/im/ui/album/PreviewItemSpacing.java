/*
 * Item decoration that gives each RecyclerView item a 10 dp gap on its left, top and bottom, and
 * none on its right.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PreviewItemSpacing extends RecyclerView.ItemDecoration {
    private final IMAlbumPicturePreviewActivity activity;

    PreviewItemSpacing(IMAlbumPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // 10 dp is converted to pixels using the display density from the activity's context. At
        // density 3.0 the gap is 30 px, and the int cast drops any fraction.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.mContext.getResources().getDisplayMetrics());
        // The right offset is zero, so adjacent items are separated by a single 10 dp gap, the one
        // on the left of the next item.
        outRect.set(spacing, spacing, 0, spacing);
    }
}
