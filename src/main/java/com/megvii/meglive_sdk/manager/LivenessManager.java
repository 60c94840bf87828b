/*
 * Gives callers one process-wide entry point that forwards nearly every call to the shared
 * DetectEngine singleton, mostly by reading or writing fields on it. The callback setters, the
 * preDetect overloads and reset change engine state. The two start methods read that state later:
 * they need engine.context and engine.bizToken to be set already. Because everything lives on one
 * static engine, values such as callbacks, the token and the preDetect user fields stay in place
 * between calls until they are overwritten or reset clears them.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.meglive_sdk.callback.DetectFinishCallback;
import com.megvii.meglive_sdk.callback.ImageCallback;
import com.megvii.meglive_sdk.callback.LivenessFileFinishCallback;
import com.megvii.meglive_sdk.callback.MirrorImageCallback;
import com.megvii.meglive_sdk.callback.PreDetectCallback;
import com.megvii.meglive_sdk.core.DetectEngine;
import com.megvii.meglive_sdk.model.LivenessResult;
import com.megvii.meglive_sdk.utils.DetectError;
import com.megvii.meglive_sdk.utils.ExceptionUtils;
import com.megvii.meglive_sdk.utils.LivenessFileLoader;
import com.megvii.meglive_sdk.utils.Logger2;
import com.megvii.meglive_sdk.utils.PermissionUtils2;
import com.megvii.meglive_sdk.utils.PrefsUtils;
import com.megvii.meglive_sdk.utils.SdkCleaner;
import com.megvii.meglive_sdk.utils.TextConfig;
import com.megvii.meglive_sdk.volley.a.f.c_2;

import java.io.File;
import java.util.HashMap;

public class LivenessManager {

    /**
     * Created eagerly when the class loads; the private constructor keeps this as the only
     * instance.
     */
    private static LivenessManager instance = new LivenessManager();
    /**
     * Held statically, so each LivenessManager method works on this one engine and sees what
     * earlier calls left on it.
     */
    private static DetectEngine engine = DetectEngine.getInstance();


    private LivenessManager() {
    }

    public static LivenessManager getInstance() {
        return instance;
    }

    /**
     * 获取引擎编译信息
     *
     * @return 引擎Build时间
     */
    public String getBuildInfo() {
        return DetectEngine.getBuildInfo();
    }

    /**
     * 获取文件数据
     *
     * @param filePath 存放文件的完整路径
     * @param sdkKey   sdk密钥
     */
    public LivenessResult getLivenessFiles(String filePath, String sdkKey) {
        // The checks run in order: path, then key, then whether the file exists. A path that c_2.a
        // rejects and a file that does not exist both return 2100, so the code alone does not tell
        // these two cases apart.
        if (c_2.a(filePath)) {
            return new LivenessResult(2100);
        }
        if (c_2.a(sdkKey)) {
            return new LivenessResult(2000);
        }
        // Building a File does not touch the disk; only exists() checks it, and reading is left to
        // LivenessFileLoader.load.
        File livenessFile = new File(filePath);
        if (livenessFile.exists()) {
            return LivenessFileLoader.load(livenessFile, sdkKey);
        } else {
            return new LivenessResult(2100);
        }
    }

    /**
     * 获取SDK日志信息
     *
     * @return SDK日志信息
     */
    public String getSdkLog() {
        return DetectEngine.getSdkLog();
    }

    /**
     * 获取引擎版本号
     *
     * @return 引擎版本号
     */
    public String getVersion() {
        return DetectEngine.getVersion();
    }

    /**
     * 预检测接口
     *
     * @param context      设备的上下文环境
     * @param apiServer    客户自有服务器地址，格式：http://${server}
     * @param bizToken     初始化接口返回的token
     * @param sdkKey       客户申请的sdk key
     * @param preDetectCb  预检测完成后的结果回调，包含检测结果
     */
    public void preDetect(Context context, String apiServer, String bizToken,String sdkKey,PreDetectCallback preDetectCb) {
        // Passes null as sdkLicense and delegates to the six-argument overload.
        preDetect(context, apiServer, bizToken, sdkKey, null, preDetectCb);
    }

    /**
     * 预检测接口
     *
     * @param context      设备的上下文环境
     * @param apiServer    客户自有服务器地址，格式：http://${server}
     * @param bizToken     初始化接口返回的token
     * @param sdkKey       客户申请的sdk key
     * @param sdkLicense   客户申请的sdk licence
     * @param preDetectCb  预检测完成后的结果回调，包含检测结果
     */
    public void preDetect(Context context, String apiServer,  String bizToken,String sdkKey, String sdkLicense, PreDetectCallback preDetectCb) {
        engine.preDetect(context, apiServer, bizToken, sdkKey, sdkLicense, preDetectCb);
    }


    /**
     * 预检测接口
     *
     * @param context      设备的上下文环境
     * @param apiServer    客户自有服务器地址，格式：http://${server}
     * @param bizToken     初始化接口返回的token
     * @param sdkUUID      客户申请的sdk uuid
     * @param userId       请传入对应用户的userId，用来查看用户的检测记录等
     * @param deviceId     请传入对应用户的deviceId，用来查看用户的检测记录等
     * @param verticalType 服务器端判断横竖屏的依据
     * @param sdkLicense   客户申请的sdk licence
     * @param data         附加数据
     * @param preDetectCb  预检测完成后的结果回调，包含检测结果
     */

    public void preDetect(Context context, String apiServer, String bizToken,String sdkUUID, String userId, String deviceId, int verticalType, String sdkLicense, HashMap<String, Object> data, PreDetectCallback preDetectCb) {
        // Only this overload clears isPreDetect and stores the UUID, userId, verticalType and
        // deviceId on the engine. The other overloads keep whatever values an earlier call left.
        DetectEngine.isPreDetect = false;

        engine.sdkUuid = sdkUUID;
        engine.userId = userId;
        // 后台横竖屏设置
        engine.verticalType = verticalType;
        engine.deviceId = deviceId;

        // sdkUUID goes into the same argument position that the other overloads use for sdkKey.
        engine.preDetect(context, apiServer, bizToken, sdkUUID, sdkLicense, data, preDetectCb);
    }



    /**
     * Passes data straight through without changing any engine fields or flags.
     */
    public void preDetect(Context context, String apiServer, String bizToken,String sdkKey, String sdkLicense, HashMap<String, Object> data,PreDetectCallback preDetectCb) {
        engine.preDetect(context, apiServer, bizToken, sdkKey, sdkLicense, data, preDetectCb);
    }


    /**
     * 重置某轮核身状态
     */
    public void reset() {
        // Clears the flags, results and token, then calls SdkCleaner, then the stored preference.
        // If any step throws, the Throwable is printed and swallowed, and the remaining steps are
        // skipped. Once bizToken is empty, startDetect ends with the "token" error until a token
        // is set again.
        try {
            DetectEngine.isPreDetect = false;
            DetectEngine.isDetectDone = false;
            engine.detectResult = "";
            engine.imageBestBase64 = "";
            engine.imageEnvBase64 = "";
            engine.bizToken = "";
            SdkCleaner.clear();
            // Overwrites the persisted copy of the token with an empty string so it matches the
            // cleared engine.bizToken.
            PrefsUtils.putString(engine.context, "megvii_liveness_bizToken", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置清晰大图回调
     *
     * @param callBack 清晰大图回调
     */
    public void setImageCallBack(ImageCallback callBack) {
        // Stored on the shared engine and replaced by the next call; a null argument is stored as
        // given.
        engine.imageCallback = callBack;
    }

    /**
     * 设置manifest包信息
     */
    public void setManifestPack(Context context, String version) {
        DetectEngine.setManifestPack(context, version);
    }

    /**
     * 设置镜像货回调
     *
     * @param callback 镜像货回调
     */
    public void setMirrorImageCallBack(MirrorImageCallback callback) {
        engine.mirrorImageCallback = callback;
    }

    /**
     * 设置提示文字内容
     *
     * @param key
     * @param value
     */

    public void setTextContent(String key, String value) {
        TextConfig.set(key, value);
    }

    /**
     * 设置横竖屏判断类型
     *
     * @param type 横竖屏判断类型
     */
    public void setVerticalDetectionType(int type) {
        engine.setVerticalDetectionType(type);
    }


    /**
     * 开始动作活体检测
     */
    public void startDetect(DetectFinishCallback callback) {
        try {
            // The flag is reset and the callback is stored before any check, so the callback is
            // already in place when a check ends the run with an error.
            DetectEngine.isDetectDone = false;
            Logger2.log("launch sdk start=" + System.currentTimeMillis());
            engine.detectFinishCallback = callback;
            // Only the first failing check reports an error, because each one returns. Example:
            // with a null context and an empty token, only the "context" error is produced.
            if (engine.context == null) {
                // The ILLEGAL_PARAMETER message is used as a format string, and the name of the
                // missing parameter is filled into it.
                engine.finishWithErrorCode(DetectError.ILLEGAL_PARAMETER.code, String.format(DetectError.ILLEGAL_PARAMETER.message, "context"), null);
                return;
            }
            if (TextUtils.isEmpty(engine.bizToken)) {
                engine.finishWithErrorCode(DetectError.ILLEGAL_PARAMETER.code, String.format(DetectError.ILLEGAL_PARAMETER.message, "token"), null);
                return;
            }
            if (!PermissionUtils2.hasCameraPermission(engine.context)) {
                engine.finishWithError(DetectError.NO_CAMERA_PERMISSION, null, null);
                return;
            }
            // When shouldSkipDetect returns true, the method returns without launching detection
            // and without reporting an error of its own.
            if (engine.shouldSkipDetect()) {
                return;
            }
            // The start time is recorded right before launchDetect, so it includes the launch
            // itself.
            engine.detectStartTime = System.currentTimeMillis();
            engine.launchDetect();
        } catch (Throwable e) {
            // Any Throwable from the checks or the launch becomes LIVENESS_UNKNOWN_ERROR, with the
            // stack trace as its message and "" as the third argument, where the checks pass null.
            engine.finishWithErrorCode(DetectError.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtils.getStackTraceString(e), "");
        }
    }

    /**
     * 开始动作活体检测，结果返回livenessFile保存路径
     */
    public void startDetectForLivenessFile(LivenessFileFinishCallback callback) {
        try {
            // Runs the same sequence as startDetect but stores the liveness-file callback. The
            // detectFinishCallback field keeps whatever value it already had.
            DetectEngine.isDetectDone = false;
            Logger2.log("launch sdk start=" + System.currentTimeMillis());
            engine.livenessFileFinishCallback = callback;
            if (engine.context == null) {
                engine.finishWithErrorCode(DetectError.ILLEGAL_PARAMETER.code, String.format(DetectError.ILLEGAL_PARAMETER.message, "context"), null);
                return;
            }
            if (TextUtils.isEmpty(engine.bizToken)) {
                engine.finishWithErrorCode(DetectError.ILLEGAL_PARAMETER.code, String.format(DetectError.ILLEGAL_PARAMETER.message, "token"), null);
                return;
            }
            if (!PermissionUtils2.hasCameraPermission(engine.context)) {
                engine.finishWithError(DetectError.NO_CAMERA_PERMISSION, null, null);
                return;
            }
            if (engine.shouldSkipDetect()) {
                return;
            }
            // As in startDetect, the start time is taken only after every check has passed.
            engine.detectStartTime = System.currentTimeMillis();
            engine.launchDetect();
        } catch (Throwable e) {
            // Failures become LIVENESS_UNKNOWN_ERROR carrying the stack trace, the same as in
            // startDetect.
            engine.finishWithErrorCode(DetectError.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtils.getStackTraceString(e), "");
        }
    }
}
