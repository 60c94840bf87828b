package com.megvii.meglive_sdk.callback;

/**
 * The event is a String here, unlike the int event in DetectFinishCallback.
 */
public interface PreDetectCallback {
    /**
     * 预检测开始
     */
    public void onPreStart();

    /**
     * 预检测完成
     * @param event
     * @param errorType
     * @param message
     */
    public void onPreFinish(String event, int errorType, String message);
}
