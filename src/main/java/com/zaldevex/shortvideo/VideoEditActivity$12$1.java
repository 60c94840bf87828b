/*
 * Runs on the UI thread after a successful save: adds the saved path to the collection from
 * access$1800, then calls access$200 on the activity.
 */
package com.zaldevex.shortvideo;

class  VideoEditActivity$12$1
        implements Runnable
{
    final VideoEditActivity$12 saveListener;
    final String path;

    VideoEditActivity$12$1(VideoEditActivity$12 listener, String savedPath) {
        saveListener = listener;
        path = savedPath;
    }

    @Override
    public void run() {
        VideoEditActivity.access$1800(saveListener.videoEditActivity).add(path);
        VideoEditActivity.access$200(saveListener.videoEditActivity);
    }
}
