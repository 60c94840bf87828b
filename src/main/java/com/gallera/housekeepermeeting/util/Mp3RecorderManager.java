/*
 * Lazily creates one shared recorder that writes to a fixed MP3 file on external storage. Callers
 * reach it through the synchronized instance method and then get the recorder with getMp3Recorder.
 */
package com.gallera.housekeepermeeting.util;

import android.os.Environment;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;

public class  Mp3RecorderManager {

    private static MP3Recorder mp3Recorder;
    /**
     * This path is computed once, when the class loads, and is the only file the shared recorder
     * writes to.
     */
    private static String filePath = Environment.getExternalStorageDirectory().getPath() + "/meetingall.mp3";
    private static Mp3RecorderManager singleton = null;
    /**
     * 获取单例；录音器只建一次，设置、开始、停止都作用于同一个录音器
     */
    public synchronized static Mp3RecorderManager instance() {
        if (singleton == null) {
            singleton = new Mp3RecorderManager();
            mp3Recorder = new MP3Recorder(new File(filePath));
        }
        return singleton;
    }

    public MP3Recorder getMp3Recorder(){
        return mp3Recorder;
    }

}
