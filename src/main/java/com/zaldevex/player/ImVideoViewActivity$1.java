/*
 * Listener that runs once on the first global layout pass: it unregisters itself from the view
 * that access$000 returns, then calls access$100 on the activity.
 */
package com.zaldevex.player;

import android.view.ViewTreeObserver;

class ImVideoViewActivity$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImVideoViewActivity this$0;

    ImVideoViewActivity$1(ImVideoViewActivity imVideoViewActivity) {
        this.this$0 = imVideoViewActivity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps later layout passes from calling this listener again.
        ImVideoViewActivity.access$000(this.this$0).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ImVideoViewActivity.access$100(this.this$0);
    }
}
