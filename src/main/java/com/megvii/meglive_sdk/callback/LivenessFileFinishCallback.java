/*
 * Declares a single callback method that receives the token, the event code, two Base64 images and
 * a liveness file path.
 */
package com.megvii.meglive_sdk.callback;

public interface LivenessFileFinishCallback {
    /**
     * 检测完成，返回结果
     *
     * @param bizToken
     */
    public void onDetectFinish(String bizToken, int event, String imageBestBase64, String imageEnvBase64, String livenessFilePath);
}
