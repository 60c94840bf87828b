/*
 * Receives save events from the SDK's PLVideoSaveListener and forwards them to the activity.
 * Progress, failure and success reach the UI through small Runnables posted with runOnUiThread.
 * Cancellation dismisses the access$1700 object directly in the callback.
 */
package com.zaldevex.shortvideo;

import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

class  VideoEditActivity$12
        implements PLVideoSaveListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$12(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void onProgressUpdate(float progress)
    {
        videoEditActivity.runOnUiThread(new VideoEditActivity$12$3(this, progress));
    }

    @Override
    public void onSaveVideoCanceled()
    {
        VideoEditActivity.access$1700(videoEditActivity).dismiss();
    }

    @Override
    public void onSaveVideoFailed(int errorCode)
    {
        videoEditActivity.runOnUiThread(new VideoEditActivity$12$2(this, errorCode));
    }

    @Override
    public void onSaveVideoSuccess(String path)
    {
        // Success dismisses directly in the callback before the Runnable that records the path is
        // queued.
        VideoEditActivity.access$1700(videoEditActivity).dismiss();
        videoEditActivity.runOnUiThread(new VideoEditActivity$12$1(this, path));
    }
}
