/*
 * Declares a single callback method that receives a mirror image as a Base64 string.
 */
package com.megvii.meglive_sdk.callback;

public interface MirrorImageCallback {
    /**
     * 镜像货回调
     * @param imageBase64
     */
    public void onMirrorImageCallBack(String imageBase64);
}
