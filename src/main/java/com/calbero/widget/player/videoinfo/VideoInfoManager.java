package com.calbero.widget.player.videoinfo;

import java.util.List;

/**
 * Hands the list of the video service's files to the one screen that listens for it.
 */
public class VideoInfoManager {
    private static VideoInfoManager instance;

    private GetVideoInfoListListener listener;

    public static synchronized VideoInfoManager getInstance() {
        if (instance == null) {
            instance = new VideoInfoManager();
        }
        return instance;
    }

    /** The listener told of the next list; null stops the telling. */
    public void setGetVideoInfoListListener(GetVideoInfoListListener listener) {
        this.listener = listener;
    }

    public interface GetVideoInfoListListener {
        void onGetVideoInfoList(List<String> fileIds);
    }
}
