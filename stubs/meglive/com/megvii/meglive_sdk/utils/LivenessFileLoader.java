// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.LivenessFileLoader): loads the liveness model files; there are none to load here, so the result is 2100 (files missing).
package com.megvii.meglive_sdk.utils;

import com.megvii.meglive_sdk.model.LivenessResult;

import java.io.File;

public final class LivenessFileLoader {
    public static LivenessResult load(File livenessFile, String sdkKey) {
        return new LivenessResult(2100);
    }
}
