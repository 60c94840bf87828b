package com.megvii.meglive_sdk.callback;

/**
 * Delivers results either as raw bytes tagged with a request code or as a base64 string.
 */
public interface DataCallback {
    /**
     * 数据返回接口,返回字节数组
     *
     * @param requestCode
     * @param dataBytes
     */
    public void onBytesCallBack(int requestCode, byte[] dataBytes);

    /**
     * 数据返回接口，返回字符串
     *
     * @param stringBase64
     */
    public void onStringCallBack(String stringBase64);
}
