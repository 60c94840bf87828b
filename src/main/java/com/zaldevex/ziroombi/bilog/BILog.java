/*
 * Static front end for the Logan file log. initLogan sets up storage and marks logging as
 * initialised, w writes short entries, and uploadBILog validates an upload request and hands it to
 * the SDK's ZBILogUploader. Both writing and uploading need BILogConfig.OPEN_BILOG set before
 * initLogan, because initLogan does nothing while it is off. Upload outcomes reach the caller only
 * through the callback: negative codes for rejected requests, and the HTTP status once sending
 * completes.
 */
package com.zaldevex.ziroombi.bilog;

import android.app.Application;
import android.util.Log;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.dianping.logan.OnLoganProtocolStatus;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;

import java.io.File;

/**
 * 日志写入与上报
 */
public class BILog {

    private BILog() {
        // Cannot be instantiated; every member is static.
        throw new UnsupportedOperationException("No Doing!!!");
    }

    private static final String TAG = "BILog";
    private static final String FILE_NAME = "logan_log1";
    /**
     * Time of the last upload request, accepted or rejected. It is shared across calls without
     * synchronisation.
     */
    private static long lastTime = 0; //上次发送的时间
    private static long INTERVAL_TIME = 5000; //间隔5000毫秒调用发送日志接口
    private static int MAX_LOG_SIZE = 100; //日志最大长度为100，超过不写入

    /**
     * 写入方法
     *
     * @param log  日志内容
     * @param type 日志类型
     */
    public static void w(String log, int type) {
        if (log == null) return;
        // A message over 100 characters is dropped, not truncated; for example, a 101-character
        // message writes nothing.
        if (log.length() > MAX_LOG_SIZE) return; //超过100长度不写入
        if (!BILogConfig.OPEN_BILOG || !BILogConfig.INIT_BILOG) return; //未开启或未Init都不写入
        // In debug mode each entry is also echoed through Logger.d.
        if (ZaldevexBI.getInstance().isDebugMode()) {
            Logger.d("Logan  type:" + type + " Log:" + log);
        }
        // Exceptions from Logan are swallowed, so writing never throws into the caller.
        try {
            Logan.w(log, type);
        } catch (Exception e) {
        }
    }

    /**
     * 发送日志方法
     */
    public static void uploadBILogDefault(BILogSendCallBack callBack) {
        uploadBILog(1,callBack);
    }

    public static void uploadBILog(int day, BILogSendCallBack callBack) {
        // Status codes: -1 logging off, -2 not initialised, -3 day outside 1 to 7, -4 no log
        // uploader, -5 throttled. callBack is invoked directly, so it must not be null.
        if (!BILogConfig.OPEN_BILOG) { //如果关闭了日志 返回-1
            callBack.callback(-1);
            return;
        }
        if (!BILogConfig.INIT_BILOG) { //如果没有INIT 返回-2
            callBack.callback(-2);
            return;
        }

        if(day<=0 || day >7){
            callBack.callback(-3);
            return;
        }

        // The flush runs before the uploader check, so a request that ends with -4 still flushes
        // pending logs.
        Logan.f(); //刷新缓存日志

        if(ZaldevexBI.getInstance().getZBILogloader() == null){
            callBack.callback(-4);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // A request within 5000 ms of the previous one gets -5, and lastTime moves even then.
        // Example: a request at t=0 is sent; one at t=3000 is rejected; one at t=6000 is also
        // rejected, because 6000 - 3000 is not over 5000.
        if (currentTime - lastTime > INTERVAL_TIME) {
            lastTime = currentTime;
            loganSend(day, callBack); //进行发送
        } else {
            lastTime = currentTime;
            callBack.callback(-5); //返回-5
        }
    }

    private static void loganSend(int day, BILogSendCallBack callBack){
         ZBILogUploader logUpload = ZaldevexBI.getInstance().getZBILogloader();
        // sendEvent only posts a message, so the upload itself runs later on the uploader's looper
        // thread.
        logUpload.setCallBack(callBack);
        logUpload.setDaySize(day);
        logUpload.sendEvent();

    }

    /**
     * 初始化Logan
     */
    public static void initLogan(Application application) { //推荐使用Application的context而减少内存泄漏
        if (!BILogConfig.OPEN_BILOG) return; //如果不开启日志 则不init
        // Logs go under the app's external files directory, or under the internal files directory
        // when the external one is unavailable. The cache always uses internal storage.
        File logDir = application.getApplicationContext().getExternalFilesDir(null);
        if (logDir == null) {
            logDir = application.getApplicationContext().getFilesDir();
        }
        Logan.init(new LoganConfig.Builder()
                .setCachePath(application.getApplicationContext().getFilesDir().getAbsolutePath())
                .setPath(logDir.getAbsolutePath() + File.separator + FILE_NAME)
                .setEncryptKey16("0123456789012345".getBytes()) //加密AES的key
                .setEncryptIV16("0123456789012345".getBytes()) //加密AES的IV
                .build()); //初始化

        // Logan's protocol status is only written to logcat.
        Logan.setOnLoganProtocolStatus(new OnLoganProtocolStatus() {
            @Override
            public void loganProtocolStatus(String cmd, int code) {
                Log.d(TAG, "clogan > cmd : " + cmd + " | code : " + code);
            }
        });

        // Set only after Logan.init returns, so an exception from init leaves both writing and
        // uploading disabled.
        BILogConfig.INIT_BILOG = true;

    }
}
