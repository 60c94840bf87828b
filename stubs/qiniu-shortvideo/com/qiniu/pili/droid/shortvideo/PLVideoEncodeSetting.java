// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum VIDEO_ENCODING_SIZE_LEVEL {
        VIDEO_ENCODING_SIZE_LEVEL_480P_1, VIDEO_ENCODING_SIZE_LEVEL_720P_1, VIDEO_ENCODING_SIZE_LEVEL_720P_3, VIDEO_ENCODING_SIZE_LEVEL_1080P_1
    }

    private int bitrate = 1000 * 1000;
    private int fps = 30;
    private int width, height;
    private int rotation;
    private VIDEO_ENCODING_SIZE_LEVEL sizeLevel = VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) { this.bitrate = bitrate; return this; }
    public PLVideoEncodeSetting setEncodingFps(int fps) { this.fps = fps; return this; }
    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) { sizeLevel = level; return this; }
    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) { this.width = width; this.height = height; return this; }
    public PLVideoEncodeSetting setRotationInMetadata(int rotation) { this.rotation = rotation; return this; }
    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) { return this; }
    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) { return this; }
    public int getEncodingBitrate() { return bitrate; }
}
