/*
 * One-shot layout listener that sets a flag through access$1302 and then calls access$1400 once
 * the access$1200 view has laid out.
 */
package com.zaldevex.shortvideo;

import android.view.ViewTreeObserver;

class  VideoEditActivity$8
        implements ViewTreeObserver.OnGlobalLayoutListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$8(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void onGlobalLayout()
    {
        // Removing itself first keeps later layout passes from repeating the work.
        VideoEditActivity.access$1200(videoEditActivity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        VideoEditActivity.access$1302(videoEditActivity, true);
        VideoEditActivity.access$1400(videoEditActivity);
    }
}
