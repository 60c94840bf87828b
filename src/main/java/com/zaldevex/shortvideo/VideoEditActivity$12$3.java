/*
 * Posts save progress to the UI thread and sets it on the object returned by access$1700.
 */
package com.zaldevex.shortvideo;

class  VideoEditActivity$12$3
        implements Runnable
{
    final VideoEditActivity$12 saveListener;
    final float percentage;

    VideoEditActivity$12$3(VideoEditActivity$12 listener, float progress) {
        saveListener = listener;
        percentage = progress;
    }

    @Override
    public void run() {
        // The fraction is scaled by 100 and truncated, so 0.456 becomes 45.
        VideoEditActivity.access$1700(saveListener.videoEditActivity).setProgress((int)(percentage * 100.0F));
    }
}
