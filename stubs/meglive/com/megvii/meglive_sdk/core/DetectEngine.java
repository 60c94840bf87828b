// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.core.DetectEngine): keeps the detection settings and callbacks; with no liveness server or model here, pre-detection and detection finish with NETWORK_ERROR.
package com.megvii.meglive_sdk.core;

import android.content.Context;

import com.megvii.meglive_sdk.callback.DetectFinishCallback;
import com.megvii.meglive_sdk.callback.ImageCallback;
import com.megvii.meglive_sdk.callback.LivenessFileFinishCallback;
import com.megvii.meglive_sdk.callback.MirrorImageCallback;
import com.megvii.meglive_sdk.callback.PreDetectCallback;
import com.megvii.meglive_sdk.utils.DetectError;

import java.util.HashMap;

public class DetectEngine {
    private static final DetectEngine INSTANCE = new DetectEngine();

    public static boolean isPreDetect;
    public static boolean isDetectDone;

    public Context context;
    public String bizToken = "";
    public String sdkUuid;
    public String userId;
    public String deviceId;
    public int verticalType;
    public String detectResult = "";
    public String imageBestBase64 = "";
    public String imageEnvBase64 = "";
    public long detectStartTime;
    public ImageCallback imageCallback;
    public MirrorImageCallback mirrorImageCallback;
    public DetectFinishCallback detectFinishCallback;
    public LivenessFileFinishCallback livenessFileFinishCallback;

    public static DetectEngine getInstance() { return INSTANCE; }
    public static String getBuildInfo() { return "stand-in"; }
    public static String getSdkLog() { return ""; }
    public static String getVersion() { return "0"; }
    public static void setManifestPack(Context context, String version) { }

    public void setVerticalDetectionType(int type) { verticalType = type; }

    public void preDetect(Context context, String apiServer, String bizToken, String sdkKey, String sdkLicense, PreDetectCallback callback) {
        preDetect(context, apiServer, bizToken, sdkKey, sdkLicense, null, callback);
    }

    public void preDetect(Context context, String apiServer, String bizToken, String sdkKey, String sdkLicense,
            HashMap<String, Object> data, PreDetectCallback callback) {
        this.context = context;
        this.bizToken = bizToken == null ? "" : bizToken;
        isPreDetect = true;
        if (callback != null) {
            callback.onPreStart();
            callback.onPreFinish(bizToken, DetectError.NETWORK_ERROR.code, DetectError.NETWORK_ERROR.message);
        }
    }

    public boolean shouldSkipDetect() { return false; }

    public void launchDetect() {
        finishWithError(DetectError.NETWORK_ERROR, null, null);
    }

    public void finishWithError(DetectError error, String bestImage, String envImage) {
        finishWithErrorCode(error.code, error.message, null);
    }

    public void finishWithErrorCode(int code, String message, String data) {
        isDetectDone = true;
        if (detectFinishCallback != null) detectFinishCallback.onDetectFinish(bizToken, code, "", "");
        if (livenessFileFinishCallback != null) livenessFileFinishCallback.onDetectFinish(bizToken, code, "", "", "");
    }
}
