/*
 * Background task that takes 8 frames from the video with the access$1600 object and adds each one
 * as a thumbnail to the access$1200 container. Frames are fetched in doInBackground and passed one
 * at a time through publishProgress. Thumbnails therefore appear on the UI thread as each frame is
 * ready, not all at the end. Each cell is a square with sides of sliceEdge pixels.
 */
package com.zaldevex.shortvideo;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

class  VideoEditActivity$9
        extends AsyncTask<Void, PLVideoFrame, Void>
{
    final VideoEditActivity videoEditActivity;
    /**
     * Side in pixels of each requested frame and of each thumbnail cell.
     */
    final int sliceEdge;
    /**
     * Margin in pixels, applied on the axis chosen by the frame's rotation.
     */
    final float px;

    VideoEditActivity$9(VideoEditActivity activity, int edge, float margin) {
        videoEditActivity = activity;
        sliceEdge = edge;
        px = margin;
    }

    // Extracts 8 evenly spaced thumbnails from the video.
    @Override
    protected Void doInBackground(Void... params)
    {
        for (int i = 0; i < 8; i++) {
            // The timestamp is i/8 of access$1500; for 8000 this gives 0, 1000, up to 7000, so no
            // frame is taken at the very end.
            publishProgress(new PLVideoFrame[] { VideoEditActivity.access$1600(videoEditActivity).getVideoFrameByTime((long)(1.0F * i / 8.0F * VideoEditActivity.access$1500(videoEditActivity)), true, sliceEdge, sliceEdge) });
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(PLVideoFrame... frames)
    {
        super.onProgressUpdate(frames);
        PLVideoFrame frame = frames[0];
        // A null frame is skipped, so the strip can hold fewer than 8 cells.
        if (frame != null)
        {
            View itemView = LayoutInflater.from(videoEditActivity).inflate(R.layout.video_edit_activity_9, null);
            int rotation = frame.getRotation();
            ImageView thumbnail = (ImageView)itemView.findViewById(R.id.thumbnail);
            thumbnail.setImageBitmap(frame.toBitmap());
            thumbnail.setRotation(rotation);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)thumbnail.getLayoutParams();
            // Frames rotated 90 or 270 get left and right margins; all others get top and bottom
            // margins.
            if ((rotation == 90) || (rotation == 270))
            {
                layoutParams.leftMargin = ((int)px);
                layoutParams.rightMargin = ((int)px);
            }
            else
            {
                layoutParams.topMargin = ((int)px);
                layoutParams.bottomMargin = ((int)px);
            }
            thumbnail.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sliceEdge, sliceEdge);
            VideoEditActivity.access$1200(videoEditActivity).addView(itemView, params);
        }
    }
}
