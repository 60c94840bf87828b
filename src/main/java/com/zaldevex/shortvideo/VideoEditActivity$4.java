/*
 * Runnable that holds playback inside a position window on the activity's player.
 */
package com.zaldevex.shortvideo;

class  VideoEditActivity$4
        implements Runnable
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$4(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    // Loops playback inside the selected range, checking every 100 ms.
    @Override
    public void run()
    {
        // Once the player position reaches access$400, it seeks back to access$500; with 4000 and
        // 1000, position 4020 jumps to 1000.
        if (VideoEditActivity.access$300(videoEditActivity).getVideoView().getCurrentPosition() >= VideoEditActivity.access$400(videoEditActivity)) {
            VideoEditActivity.access$300(videoEditActivity).seekto((int)VideoEditActivity.access$500(videoEditActivity));
        }
        // Reposts itself on the access$600 handler, so checking continues until it is removed
        // there.
        VideoEditActivity.access$600(videoEditActivity).postDelayed(this, 100L);
    }
}
