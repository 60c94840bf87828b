// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLMediaFile): reads the length, size and frames of a video file with the platform MediaMetadataRetriever.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean ready;

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
            ready = true;
        } catch (RuntimeException e) {
            ready = false;
        }
    }

    private int metaInt(int key) {
        if (!ready) return 0;
        String value = retriever.extractMetadata(key);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getDurationMs() { return metaInt(MediaMetadataRetriever.METADATA_KEY_DURATION); }
    public int getVideoWidth() { return metaInt(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); }
    public int getVideoHeight() { return metaInt(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); }
    public int getVideoRotation() { return metaInt(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION); }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean isKeyFrame) {
        if (!ready) return null;
        Bitmap bitmap = retriever.getFrameAtTime(timeMs * 1000,
                isKeyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        return bitmap == null ? null : new PLVideoFrame(bitmap, getVideoRotation());
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean isKeyFrame, int width, int height) {
        PLVideoFrame frame = getVideoFrameByTime(timeMs, isKeyFrame);
        if (frame == null || width <= 0 || height <= 0) return frame;
        return new PLVideoFrame(Bitmap.createScaledBitmap(frame.toBitmap(), width, height, true), frame.getRotation());
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        ready = false;
    }
}
