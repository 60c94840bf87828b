/*
 * Keeps process-wide live-streaming settings in static fields and routes debug output. setLicense
 * or init stores the Application. The setters change the gateway and APM hosts on HttpRequests and
 * the logging switches. debugLog prints to the console when isDebug is on and, when
 * onlineLogEnable is on, sends the tagged message through HttpRequests. debugToast needs a stored
 * Application, so until init or setLicense has run it only logs. uploadLogFiles checks the storage
 * permission and then uploads on a background thread. bringLiveToFront sends ACTION_BRING_TO_FRONT
 * as a local broadcast.
 */
package com.zaldevex.arch.lvb;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.rtmp.TXLiveBase;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.lvb.utils.LogUtil;

/**
 * 直播相关全局配置
 */
public class ZRLiveGlobal {
    /**
     * 广播action，通知直播界面切入前台
     */
    public static final String ACTION_BRING_TO_FRONT = "com.zaldevex.live.ACTION_BRING_TO_FRONT";

    /**
     * Stays null until setLicense or init runs; while it is null, debugToast logs but shows no
     * toast.
     */
    public static Application appInstance;

    /**
     * debug模式开启时，相关日志才会输出
     */
    public static boolean isDebug = true;

    /**
     * 上报在线日志的开关
     */
    public static boolean onlineLogEnable = false;

    /**
     * 在线日志的前缀标签
     */
    public static String onlineLogTag = "";

    /**
     * debugToast的开关
     */
    public static boolean toastEnable = false;

    /**
     * 签名许可初始化SDK设置
     *
     * @param context    上下文
     * @param licenceURL 获得到的licence的URL
     * @param licenceKey 获得到的licence的Key
     */
    public static void setLicense(Application context, String licenceURL, String licenceKey) {
        appInstance = context;
        // The licence is registered with the same Application that was just stored, so setLicense
        // can stand in for init.
        com.tencent.rtmp.TXLiveBase.getInstance().setLicence(appInstance, licenceURL, licenceKey);
    }

    /**
     * 配置zrlive
     *
     * @param context application
     */
    public static void init(Application context) {
        appInstance = context;
    }

    /**
     * 设置网关的host
     *
     * @param host 网关的host
     */
    public static void setZRHost(String host) {
        HttpRequests.zrGatewayHost = host;
    }

    /**
     * 设置apm的host
     *
     * @param host apm的host
     */
    public static void setAPMHost(String host) {
        HttpRequests.zrAPMHost = host;
    }

    /**
     * 设置debug模式
     *
     * @param debugMode debug模式开关
     */
    public static void setDebug(boolean debugMode) {
        isDebug = debugMode;
        // Also switches the SDK's own console output, so one flag governs both this class's logs
        // and TXLiveBase's.
        TXLiveBase.setConsoleEnabled(debugMode);
    }

    /**
     * 设置上报在线日志的开关
     *
     * @param online 上报在线日志的开关
     */
    public static void setOnlineLogEnable(boolean online) {
        onlineLogEnable = online;
    }

    /**
     * 设置debugToast的开关
     *
     * @param enable debugToast的开关
     */
    public static void setToastEnable(boolean enable) {
        toastEnable = enable;
    }

    /**
     * 打印debug日志
     *
     * @param tag 过滤以及标注日志的标签
     * @param msg 日志打印的内容
     */
    public static void debugLog(String tag, String msg) {
        // The two checks are independent: with isDebug false and onlineLogEnable true, the message
        // is not printed but is still reported online.
        if (isDebug) {
            LogUtil.e(tag, msg);
        }
        if (onlineLogEnable) {
            // For tag "room" and msg "joined" this reports "[room]  joined", with two spaces after
            // the bracket.
            reportOnlineLog("[" + tag + "]  " + msg);
        }
    }

    /**
     * 打印debug日志，仅仅打印到控制台，不会上报在线日志
     *
     * @param tag 过滤以及标注日志的标签
     * @param msg 日志打印的内容
     */
    public static void debugLogOnlyConsole(String tag, String msg) {
        if (isDebug) {
            LogUtil.e(tag, msg);
        }
    }

    /**
     * 打印日志并弹出toast，用于debug模式中
     *
     * @param msg toast内容
     */
    public static void debugToast(String msg) {
        // Runs before the toast check, so the message is logged and reported even when toasts are
        // off.
        debugLog("debugToast", msg);
        if (isDebug && toastEnable) {
            if (appInstance != null) {
                Toast.makeText(appInstance, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 上报在线日志，用于跟踪
     *
     * @param content 日志的具体内容
     */
    private static void reportOnlineLog(String content) {
        // With onlineLogTag "A", the earlier example becomes "[ONLINE_TAG=A][room]  joined"; an
        // empty tag still leaves "[ONLINE_TAG=]".
        content = "[ONLINE_TAG=" + onlineLogTag + "]" + content;
        // The reply is ignored, because LogCallback's onResponse has an empty body.
        HttpRequests.getInstance().recordLog(content, new LogCallback());
    }

    /**
     * 上报结果不做处理
     */
    private static final class LogCallback implements HttpRequests.OnResponseCallback<String> {
        @Override
        public void onResponse(int retcode, String retmsg, String data) {
        }
    }

    /**
     * 上传日志文件到服务器
     *
     * @param uniqueId 该日志是由哪个用户产生的唯一标识id
     */
    public static void uploadLogFiles(Application app, String uniqueId) {
        // Without the permission it logs and returns before any thread starts, so nothing is
        // uploaded.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.e("uploadLogFiles", "WRITE_EXTERNAL_STORAGE permission denied");
            return;
        }
        // The uploads run off the calling thread, and the caller gets no result or completion
        // signal.
        new UploadThread(app, uniqueId).start();
    }

    private static final class UploadThread extends Thread {
        final Application app;
        final String uniqueId;

        UploadThread(Application app, String uniqueId) {
            this.app = app;
            this.uniqueId = uniqueId;
        }

        @Override
        public void run() {
            try {
                // "live" is uploaded before "im"; if this call throws, the "im" upload is skipped
                // because both share one try block.
                HttpRequests.getInstance().uploadLogFile(app, uniqueId, "live");
                HttpRequests.getInstance().uploadLogFile(app, uniqueId, "im");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 此函数，用于将直播界面切回前台
     *
     * @param context 上下文，用于发送本地广播
     */
    public static void bringLiveToFront(Context context) {
        // Only receivers registered with LocalBroadcastManager in this process receive it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_BRING_TO_FRONT));
    }
}
