// Stand-in for the MegLive SDK under the shrinker's name com.megvii.meglive_sdk.k.a_2 (the public facade): with no liveness server here, pre-detection and detection finish with NETWORK_ERROR.
package com.megvii.meglive_sdk.k;

import android.content.Context;

import com.megvii.meglive_sdk.callback.e;
import com.megvii.meglive_sdk.utils.DetectError;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private String bizToken;

    public static a_2 getInstance() { return INSTANCE; }

    public void preDetect(Context context, String bizToken, String language, String host, com.megvii.meglive_sdk.j.a_2 callback) {
        this.bizToken = bizToken;
        callback.onPreStart();
        callback.onPreFinish(bizToken, DetectError.NETWORK_ERROR.code, DetectError.NETWORK_ERROR.message);
    }

    public void startDetect(e callback) {
        callback.onDetectFinish(bizToken, DetectError.NETWORK_ERROR.code, DetectError.NETWORK_ERROR.message, "");
    }
}
