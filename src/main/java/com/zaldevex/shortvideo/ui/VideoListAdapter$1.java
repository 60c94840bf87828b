/*
 * Delete-click listener for one adapter row. It captures the row index when created; a click
 * removes that entry from the adapter's list if the index is still inside it, refreshes the whole
 * list, and reports the index to the delete listener when one is set. VdsAgent and
 * SensorsDataAutoTrackHelper calls bracket the handling for click tracking.
 */
package com.zaldevex.shortvideo.ui;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class VideoListAdapter$1 implements View.OnClickListener {
    final VideoListAdapter this$0;

    /**
     * The row index is fixed at creation and is not updated when other rows are removed.
     */
    final int val$position;

    VideoListAdapter$1(VideoListAdapter videoListAdapter, int position) {
        this.this$0 = videoListAdapter;
        this.val$position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The bounds check avoids an IndexOutOfBoundsException when the list has shrunk since the
        // listener was made.
        if (this.val$position >= 0 && this.val$position < VideoListAdapter.getList(this.this$0).size()) {
            VideoListAdapter.getList(this.this$0).remove(this.val$position);
            this.this$0.notifyDataSetChanged();
            if (VideoListAdapter.getOnDeleteListener(this.this$0) != null) {
                VideoListAdapter.getOnDeleteListener(this.this$0).onDelete(this.val$position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
