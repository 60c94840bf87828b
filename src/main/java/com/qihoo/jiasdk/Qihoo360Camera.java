/*
 * Holds the SDK's global state in static fields behind static methods. init stores the application
 * context and callback. loginSDK then stores the user token with its app id and key, and only when
 * init has already run and the token passes its check does it set up statistics, restart the
 * message service and refresh the microphone and voice configuration. The getters report missing
 * values through the callback's onErrorMsg instead of throwing. The class also builds the
 * network-setup sound file and stops and destroys both existing players before creating a new one.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.jiasdk.common.AppContextHolder;
import com.qihoo.jiasdk.common.Logger2;
import com.qihoo.jiasdk.common.SdkPreferences;
import com.qihoo.jiasdk.common.Signer;
import com.qihoo.jiasdk.config.ConfigManager;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.CameraRecordPlayer;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.qihoo.jiasdk.service.MessageService;
import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.voicebarcode.Sender;

import java.io.File;

public class  Qihoo360Camera {

    /**
     * Set by init and cleared by destroy; public so other SDK code can reach the application
     * context.
     */
    public static Context context;

    private static UserToken userToken;

    private static CameraPlayer cameraPlayer;
    private static CameraRecordPlayer cameraRecordPlayer;

    private static QihooCallback qihooCallback;

    // SDK内部变量

    // 仅用于wav文件生成的报错时查看
    private static int createWavErrorCode;

    // 是否已经初始化
    private static boolean initialized;
    // 用户是否已经登录
    private static boolean logined;

    private static String appId;
    private static String appKey;

    /**
     * Returns appId even when it is null or empty, after reporting error 10003, so callers must
     * check the value themselves.
     */
    public static String getAppid() {
        if (TextUtils.isEmpty(appId)) {
            if (getQihooCallback() != null) {
                getQihooCallback().onErrorMsg(10003, "appid is null");
            }
            Logger2.logDebug("appid is null");
        }
        return appId;
    }

    public static String getAppKey() {
        if (TextUtils.isEmpty(appKey)) {
            if (getQihooCallback() != null) {
                getQihooCallback().onErrorMsg(10003, "appSdkKey is null");
            }
            Logger2.logDebug("appSdkKey is null");

        }
        return appKey;
    }

    /**
     * Never returns null: a missing token is reported as 10002 and replaced by a new empty
     * UserToken that is not stored, so each such call yields a fresh object.
     */
    public static UserToken getUserToken() {
        UserToken token = userToken;
        if (token == null) {
            if (getQihooCallback() != null) {
                getQihooCallback().onErrorMsg(10002, "token is null");
            }
            Logger2.logDebug("UserToken is null");
            token = new UserToken();
        }
        return token;
    }

    public static QihooCallback getQihooCallback() {
        return qihooCallback;
    }

    /**
     * sdk初始化
     */
    public static boolean init(Context appContext, QihooCallback qihooCB) {
        Qihoo360Camera.context = appContext;
        AppContextHolder.context = Qihoo360Camera.context;
        setQihooCallback(qihooCB);
        initialized = true;
        return true;
    }

    public static boolean isLogined() {
        return logined;
    }

    /**
     * The token is dereferenced at once, so it must not be null. Credentials and the login flag
     * are stored even when the check fails.
     */
    public static boolean loginSDK(UserToken token) {
        userToken = token;
        appId = userToken.getAppId();
        appKey = userToken.getAppSDKKey();

        boolean hasInitToken = userToken.check();
        logined = hasInitToken;

        if (!hasInitToken) {
            if (getQihooCallback() != null) {
                getQihooCallback().onErrorMsg(10001, "token信息不全");
            }
        }
        // Services start only when init ran first; loginSDK before init stores the token and
        // returns false, and a later init does not start them.
        if (initialized && logined) {
            // 统计信息
            QHConfig.setAppkey(context, "YOUR_STAT_APP_KEY");
            QHConfig.setVersionName(getSDKVersion());
            QHConfig.setFileNameUseAppkey(true);
            QHStatAgent.init(context);
            QHStatAgent.setChannel(context, appId);
            // Stop then start restarts the message service with the new token's usid.
            MessageService.stop();
            MessageService.start(userToken.getUsid(), context);

            // 更新zmic & mic 配置
            int confTs = SdkPreferences.getQueryMicTypeTs();
            // Seconds, narrowed to int to match the stored timestamp.
            int currentTs = (int) (System.currentTimeMillis() / 1000);
            // Refresh when the stored value is 0 or more than 86400 s old; confTs 1000 and
            // currentTs 90000 differ by 89000, so both updates run.
            if (confTs == 0 || (currentTs - confTs) > 24 * 60 * 60) {
                ConfigManager.getInstance().update("update_mic_type");
                ConfigManager.getInstance().update("update_voice_conf");
            }
            return true;
        }
        return false;
    }

    /**
     * Clears only the login state and stops the message service; the app id, key and context stay
     * until destroy.
     */
    public static void logoutSDK() {
        logined = false;
        userToken = null;
        MessageService.stop();
    }

    public static void setFileLog(boolean fileLog) {
        Logger2.setRemoteLogEnabled(fileLog);
    }

    public static void setPlayerLog(boolean loggable) {
        Logger2.setVerboseEnabled(loggable);
    }

    public static void setQihooCallback(QihooCallback qihooCallback) {
        Qihoo360Camera.qihooCallback = qihooCallback;
    }

    /**
     * 0 after success, -1 when wavDir does not exist, -2 when encryption throws, otherwise
     * Sender's error code.
     */
    public static int getCreateWavError() {
        return createWavErrorCode;
    }

    /**
     * 生成配网声波wav文件, 成功时返回其中的时间戳
     */
    public static String createWav(String wavDir, String wakeName, String ssid, String pass) {
        File dir = new File(wavDir);
        if (dir.exists()) {
            File wav = new File(dir, wakeName);
            // Any file with the same name is removed first, so Sender writes a new one.
            if (wav.exists()) {
                wav.delete();
            }
            // The last eight digits of the millisecond clock, unpadded: 1234567890123 gives
            // "67890123". This is the value returned on success.
            String ts = String.valueOf(System.currentTimeMillis() % 100000000L);
            // WIFI:S:<ssid>;P:<pass>;TS:<ts>;Q:<appid>;;
            String format = "WIFI:S:" + ssid + ";P:" + pass + ";TS:" + ts + ";Q:" + appId + ";;";
            String payloadStr = null;
            try {
                // Any exception during encryption sets code -2 and returns null before Sender is
                // called.
                payloadStr = Signer.encrypt("YOUR_WAV_KEY_16B", format);
            } catch (Exception e) {
                createWavErrorCode = -2;
                e.printStackTrace();
                Logger2.logError("createWav error:" + createWavErrorCode);
                return null;
            }
            boolean state = Sender.createWav(payloadStr,  wav.getAbsolutePath());
            if (state) {
                createWavErrorCode = 0;
                return ts;
            } else {
                // On failure, Sender's own error code is kept for getCreateWavError and the method
                // returns null.
                createWavErrorCode = Sender.getErrorCode();
            }
            return null;
        } else {
            createWavErrorCode = -1;
            return null;
        }
    }

    /**
     * 实时视频播放器
     */
    public static CameraPlayer createCameraPlayer(Camera device, PlayerCallback playerCallback) {
        // Both kinds of player are stopped and destroyed first, so opening live video also ends
        // any recorded playback.
        if (cameraPlayer != null) {
            cameraPlayer.mRealTimeManager.stop();
            cameraPlayer.onDestroy();
        }
        if (cameraRecordPlayer != null) {
            cameraRecordPlayer.mRecordManager.stop();
            cameraRecordPlayer.onDestroy();
        }
        cameraPlayer = new CameraPlayer(device, playerCallback);
        return cameraPlayer;
    }

    /**
     * 点播视频播放器
     */
    public static CameraRecordPlayer createCameraRecordPlayer(Camera device, PlayerCallback playerCallback) {
        if (cameraPlayer != null) {
            cameraPlayer.mRealTimeManager.stop();
            cameraPlayer.onDestroy();
        }
        if (cameraRecordPlayer != null) {
            cameraRecordPlayer.mRecordManager.stop();
            cameraRecordPlayer.onDestroy();
        }
        cameraRecordPlayer = new CameraRecordPlayer(device, playerCallback);
        return cameraRecordPlayer;
    }

    /**
     * 销毁SDK的变量
     */
    public static void destroy() {
        // Clears initialization, callback, context and app credentials; the token and login flag
        // are left for logoutSDK.
        initialized = false;
        setQihooCallback(null);
        context = null;
        AppContextHolder.context = null;
        appId = null;
        appKey = null;
    }

    /**
     * Also passed as the statistics version name during loginSDK.
     */
    public static String getSDKVersion() {
        return "3.2.4";
    }
}
