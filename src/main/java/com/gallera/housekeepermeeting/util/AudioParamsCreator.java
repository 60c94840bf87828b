package com.gallera.housekeepermeeting.util;

import android.media.MediaMetadataRetriever;

import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.model.AudioParamsBean;

import java.io.File;

public class AudioParamsCreator {

    private static final String TAG =AudioParamsCreator.class.getSimpleName();
    /**
     * Never returns null; a null, missing or non-file argument yields an empty bean. Size uses
     * integer division into KB, so 2047 bytes gives 1, and duration is in whole seconds, so 61500
     * ms gives 61.
     */
    public static AudioParamsBean createAudioParamsBean(File file){
        AudioParamsBean bean = new AudioParamsBean();
        if(file==null){
            LogUtil2.e(TAG,"createAudioParamsBean file==null");
            return bean;
        }

        if(file.exists()&&file.isFile()){
            bean.file=file;
            bean.filePath=file.getPath();
            bean.fileSize = file.length()/1024;
            MediaMetadataRetriever mediaMetadataRetriever=new MediaMetadataRetriever();
            // If reading metadata throws, the bean keeps path and size but no length. The
            // retriever is released either way.
            try {
                mediaMetadataRetriever.setDataSource(file.getPath());
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                bean.fileLength=Long.valueOf(duration)/1000;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
            }
        }
        return bean;
    }
}
