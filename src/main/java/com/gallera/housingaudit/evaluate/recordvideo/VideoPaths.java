/*
 * Gives fixed file paths under one external-storage folder for the recorded, edited and composed
 * videos; HomeActivity writes its merged output to COMPOSED_VIDEO_PATH.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.os.Environment;

public class VideoPaths {
    //根目录
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/example_smart_video/";

    //录制视频路径
    public static final String RECORD_VIDEO_PATH = ROOT_DIR + "record.mp4";

    //编辑视频路径
    public static final String EDITED_VIDEO_PATH = ROOT_DIR + "edited.mp4";

    //合成视频路径
    public static final String COMPOSED_VIDEO_PATH = ROOT_DIR + "composed.mp4";

}
