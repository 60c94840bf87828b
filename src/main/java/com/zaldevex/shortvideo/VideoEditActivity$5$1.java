/*
 * Playback-completion listener that calls VideoEditActivity.access$800 on the activity held by the
 * enclosing task when the player reports completion.
 */
package com.zaldevex.shortvideo;

import com.pili.pldroid.player.PLOnCompletionListener;

class  VideoEditActivity$5$1
        implements PLOnCompletionListener
{
    final VideoEditActivity$5 setupTask;

    VideoEditActivity$5$1(VideoEditActivity$5 task) {
        setupTask = task;
    }

    @Override
    public void onCompletion()
    {
        VideoEditActivity.access$800(setupTask.videoEditActivity);
    }
}
