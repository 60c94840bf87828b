package com.zaldevex.android.manager.versionupdate;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldevex.TraceAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Downloads the new app version named by the "url" extra and reports its progress (0 to 100) in
 * the local "UPDATE_LOADING" broadcast under "progress".
 */
public class UpdateService extends Service {
    /** True while a download runs; the screens that start this service show a toast meanwhile. */
    public static boolean isDownloading;
    private static JoinPoint.StaticPart onStartCommandPart;
    private static JoinPoint.StaticPart onBindPart;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UpdateService.java", UpdateService.class);
        onStartCommandPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartCommand", "com.zaldevex.android.manager.versionupdate.UpdateService", "android.content.Intent:int:int", "intent:flags:startId", "", "int"), 60);
        onBindPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBind", "com.zaldevex.android.manager.versionupdate.UpdateService", "android.content.Intent", "intent", "", "android.os.IBinder"), 90);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartCommandPart, this, this, new Object[]{intent, Conversions.intObject(flags), Conversions.intObject(startId)});
            Object[] state = {this, intent, Conversions.intObject(flags), Conversions.intObject(startId), joinPoint};
            return Conversions.intValue(TraceAspect.aspectOf().around(new ServiceIntentIntAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int onStartCommandBody(final UpdateService service, Intent intent, int flags, int startId, JoinPoint joinPoint) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (url != null && !isDownloading) {
            isDownloading = true;
            new Thread(() -> service.download(url)).start();
        }
        return START_NOT_STICKY;
    }

    private void download(String url) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            long total = body == null ? -1 : body.contentLength();
            long done = 0;
            int last = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last && progress < 100) {
                        last = progress;
                        sendProgress(progress);
                    }
                }
            }
            sendProgress(100);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isDownloading = false;
        }
    }

    private void sendProgress(int progress) {
        Intent intent = new Intent("UPDATE_LOADING");
        intent.putExtra("progress", progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindPart, this, this, intent);
            Object[] state = {this, intent, joinPoint};
            return (IBinder) TraceAspect.aspectOf().around(new ServiceIntentAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final IBinder onBindBody(UpdateService service, Intent intent, JoinPoint joinPoint) {
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
