/*
 * Makes linear snapping switchable: while snapDisabled is true the snap distance is zero, so
 * scrolling settles where it stops instead of aligning a card.
 */
package com.gallera.main.home.adapter.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {
    // 为true时不进行吸附滚动
    public boolean snapDisabled = false;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return snapDisabled ? new int[] {0,0} : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
