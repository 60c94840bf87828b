package com.megvii.meglive_sdk.callback;

/**
 * Receives the session id, an int event code and two base64 images after detection.
 */
public interface DetectFinishCallback {
    /**
     * 检测完成，返回结果
     *
     * @param sessionId
     * @param event
     * @param imageBestBase64
     * @param imageEnvBase64
     */
    public void onDetectFinish(String sessionId, int event, String imageBestBase64, String imageEnvBase64);
}
