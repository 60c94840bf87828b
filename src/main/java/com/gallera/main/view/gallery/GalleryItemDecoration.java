/*
 * Computes item offsets for a RecyclerView driven by a LinearLayoutManager, along whichever axis
 * it scrolls. Inner items get itemSpacing dp on each side, while the first and last get
 * edgePadding plus twice itemSpacing, so the end items can settle in the middle. Each offset pass
 * also writes the static scroll range for that axis, which GalleryScrollTracker reads as the
 * distance between item centres. Because those fields are static, every decoration instance writes
 * to the same two values.
 */
package com.gallera.main.view.gallery;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 相册Item间距设置
 *
 */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    private final String tag = "GalleryItemDecoration";

    /**
     * Both stay 0 until the first offset pass for that axis, and the tracker skips its animation
     * while they are 0.
     */
    public static int verticalScrollRange;
    public static int horizontalScrollRange;

    /**
     * 每个Item的间距大小
     */
    public int itemSpacing = 0;
    /**
     * 第一个和最后一个Item的padding，使得第一个和最后一个有中心聚焦的效果
     */
    public int edgePadding = 50;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int totalItemCount = parent.getAdapter().getItemCount();
        // The cast requires a LinearLayoutManager; any other manager throws ClassCastException.
        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            setHorizontalOffsets(outRect, parent, view, position, totalItemCount);
        } else {
            setVerticalOffsets(outRect, parent, view, position, totalItemCount);
        }
    }

    private void setVerticalOffsets(Rect outRect, ViewGroup parent, View view, int position,
                                    int totalItemCount) {
        // Net range is the parent height minus (2*edgePadding + 2*itemSpacing) dp, each part
        // truncated separately. With the defaults and density 2, a 1080 px parent gives 1080 - 200
        // + 0 = 880 px.
        verticalScrollRange = parent.getHeight() - dpToPx(2 * edgePadding + 4 * itemSpacing) + dpToPx(2 * itemSpacing);
        int left, right;

        // left and right carry the top and bottom offsets here.
        if (position == 0) {
            left = dpToPx(edgePadding + 2 * itemSpacing);
        } else {
            left = dpToPx(itemSpacing);
        }

        // In a one-item list, position 0 is also the last position, so that item gets edge padding
        // on both sides.
        if (position == totalItemCount - 1) {
            right = dpToPx(edgePadding + 2 * itemSpacing);
        } else {
            right = dpToPx(itemSpacing);
        }
        outRect.top = left;
        outRect.bottom = right;
    }

    private void setHorizontalOffsets(Rect outRect, ViewGroup parent, View view, int position,
                                      int totalItemCount) {

        // Same formula as the vertical range, using the parent's width.
        horizontalScrollRange = parent.getWidth() - dpToPx(2 * edgePadding + 4 * itemSpacing) + dpToPx(2 * itemSpacing);

        int left, right;

        if (position == 0) {
            left = dpToPx(edgePadding + 2 * itemSpacing);
        } else {
            left = dpToPx(itemSpacing);
        }

        if (position == totalItemCount - 1) {
            right = dpToPx(edgePadding + 2 * itemSpacing);
        } else {
            right = dpToPx(itemSpacing);
        }
        outRect.left = left;
        outRect.right = right;
    }

    /**
     * Uses the system display density rather than the view's context, and the cast truncates: 1 dp
     * at density 1.5 gives 1 px.
     */
    private static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx, also truncating toward zero.
     */
    public static int px2dp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density);
    }

}
