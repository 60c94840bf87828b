package com.zaldevex.shortvideo.utils;

import android.os.Environment;

/**
 * 短视频录制/拼接的存储位置。
 */
public class Config {
    /** 录制的视频段和生成的视频都放在这个目录下（以 / 结尾） */
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";
    /** 多段视频拼接后的输出文件 */
    public static final String COMPOSE_FILE_PATH = VIDEO_STORAGE_DIR + "composed.mp4";
}
