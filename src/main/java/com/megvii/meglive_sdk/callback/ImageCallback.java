/*
 * Declares a single callback method that receives an image as a Base64 string.
 */
package com.megvii.meglive_sdk.callback;

public interface ImageCallback {
    /**
     * 图片回调
     * @param imageBase64
     */
    public void onImageCallBack(String imageBase64);
}
