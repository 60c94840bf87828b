package com.zaldevex.shortvideo.utils;

/**
 * 录制参数的可选档位。
 */
public class RecordSettings {
    /** 拍摄速度：极慢、慢、正常、快、极快（正常速度在下标 2） */
    public static final double[] RECORD_SPEED_ARRAY = {0.5, 0.75, 1.0, 1.5, 2.0};

    /** 编码码率档位（bps） */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000,
            800 * 1000,
            1000 * 1000,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000,
            8000 * 1000,
    };
}
