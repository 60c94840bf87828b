/*
 * Runnable that gives the player's video view the path from access$700 and then registers a
 * completion listener on it.
 */
package com.zaldevex.shortvideo;

class  VideoEditActivity$5
        implements Runnable
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$5(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void run()
    {
        VideoEditActivity.access$300(videoEditActivity).getVideoView().setVideoPath(VideoEditActivity.access$700(videoEditActivity));
        // Registered after the path is set; completion routes to access$800.
        VideoEditActivity.access$300(videoEditActivity).getVideoView().setOnCompletionListener(new VideoEditActivity$5$1(this));
    }
}
