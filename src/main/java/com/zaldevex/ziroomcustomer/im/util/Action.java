package com.zaldevex.ziroomcustomer.im.util;

/**
 * Callback of VideoUtils.trans: receives the path of the transcoded video, the original path when
 * no transcoding was needed, or null when transcoding failed.
 */
public interface Action {
    void onAction(String path);
}
