/*
 * Sizes and spaces gallery cards: each card is as wide as the parent minus 60dp, gets 15dp padding
 * on each side, and only the first and last cards get an extra outer margin.
 */
package com.gallera.main.home.adapter.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;

public class GallerySpacingHelper {
    /**
     * Both values are in dp and are converted to pixels where used.
     */
    private int padding = 15;
    private int spacing = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // (15 + 15) * 2 = 60dp; at density 3 a 1080px parent gives 900px cards.
        layoutParams.width = parent.getWidth() - DensityUtils.dip2px(parent.getContext(), (padding + spacing) * 2);
        itemView.setLayoutParams(layoutParams);
    }

    public void onBindViewHolder(View holderView, int position, final int itemCount) {
        int padding = DensityUtils.dip2px(holderView.getContext(), this.padding);
        holderView.setPadding(padding, 0, padding, 0);
        // Only position 0 gets a left margin of padding plus spacing, 30dp; a single item gets
        // both margins.
        int leftMargin = position == 0 ? padding + DensityUtils.dip2px(holderView.getContext(), spacing) : 0;
        int rightMargin = position == (itemCount - 1) ? padding + DensityUtils.dip2px(holderView.getContext(), spacing) : 0;

        applyMargins(holderView, leftMargin, 0, rightMargin, 0);
    }

    private void applyMargins(View view, int l, int t, int r, int b) {
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are set only on a change, so binding does not request a relayout each
        // time.
        if (lp.leftMargin != l || lp.topMargin != t || lp.rightMargin != r || lp.bottomMargin != b) {
            lp.setMargins(l, t, r, b);
            view.setLayoutParams(lp);
        }
    }

}
