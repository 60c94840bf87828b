/*
 * A started foreground service whose notification and optional looping player come from the start
 * intent's extras. Each lifecycle callback and helper wraps its arguments in a closure for
 * TraceAspect's around advice, and a static Body method holds the real work. Bodies that need the
 * superclass go through the private superOn accessors. onStartCommand reads the media flag,
 * restarts the player, wake lock and log thread when the flag is set, ensures the notification
 * channel, then calls startForeground. onDestroy releases what the player step acquired, and a
 * static LifeCycleListener shared by all instances receives failure and exit callbacks.
 */
package com.zaldevex.alive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.zaldevex.TraceAspect;
import com.zaldevex.alive.manager.ALiveManager;

/**
 * Foreground service that keeps the process running with a looping low-volume player and a partial wake lock.
 */
public class GuardService extends Service {
    /**
     * Reference counting is turned off, so one release frees the lock however many times acquire
     * ran; it is replaced on every player restart.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Fixed per instance and reused for every startForeground call, so repeated starts update one
     * notification instead of adding more.
     */
    private int notificationId = hashCode();
    /**
     * Recreated on each player restart; onDestroy releases it and sets it to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Hosts the once-a-minute log loop; quitting this thread ends that loop.
     */
    private HandlerThread logThread;
    /**
     * Read from the isInitMediaPlay extra on each start. When the read throws, for example on a
     * null intent, it keeps its last value, which starts as true.
     */
    private boolean mediaPlayEnabled = true;
    /**
     * Static, so one listener is shared by every instance within the process; when it is null,
     * failures and exit go unreported.
     */
    private static LifeCycleListener lifeCycleListener;
    /**
     * Join point descriptors built by the static initializer before any instance method can use
     * them.
     */
    private static JoinPoint.StaticPart handlePlayerJoinPoint = null;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart createChannelJoinPoint = null;
    private static JoinPoint.StaticPart onStartCommandJoinPoint = null;
    private static JoinPoint.StaticPart onRebindJoinPoint = null;
    private static JoinPoint.StaticPart onUnbindJoinPoint = null;
    private static JoinPoint.StaticPart buildNotificationJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;
    private static JoinPoint.StaticPart onBindJoinPoint = null;

    /**
     * Runs startPlayerAndWakeLock through the around advice. Only onStartCommandBody calls it, and
     * only when mediaPlayEnabled is true.
     */
    private void handlePlayer() {
        try {
            HandlePlayerClosure closure = new HandlePlayerClosure(new Object[]{this, Factory.makeJP(handlePlayerJoinPoint, this, this)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Frees the player, wake lock and log thread from any earlier start before making new ones, so
     * repeated onStartCommand calls don't pile them up. Any exception is printed and reported
     * through initMediaFail. Whatever was assigned before the failing step stays in the fields for
     * onDestroy to release.
     */
    static final void startPlayerAndWakeLock(GuardService guardService, JoinPoint joinPoint) {
        String str = "power";
        try {
            if (guardService.mediaPlayer != null) {
                guardService.mediaPlayer.release();
            }
            if (guardService.wakeLock != null) {
                guardService.wakeLock.release();
            }
            if (guardService.logThread != null) {
                guardService.logThread.quit();
            }
            guardService.mediaPlayer = new MediaPlayer();
            // Raw audio resource by its numeric id
            Uri parse = Uri.parse("android.resource://" + guardService.getPackageName() + "/2131755028");
            guardService.mediaPlayer.setDataSource(guardService, parse);
            // Preparation is asynchronous, so playback starts in the prepared callback, looping at
            // one tenth volume on both channels.
            guardService.mediaPlayer.prepareAsync();
            guardService.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0.1f, 0.1f);
                    mediaPlayer.start();
                }
            });
            // Mode 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the
            // player plays.
            guardService.mediaPlayer.setWakeMode(guardService, 1);
            // str holds the Context.POWER_SERVICE name.
            PowerManager powerManager = (PowerManager) guardService.getSystemService(str);
            // Level 1 is PARTIAL_WAKE_LOCK. Acquired with no timeout, it is held until onDestroy
            // or the next restart releases it.
            guardService.wakeLock = powerManager.newWakeLock(1, guardService.getClass().getName());
            guardService.wakeLock.setReferenceCounted(false);
            guardService.wakeLock.acquire();
            HandlerThread handlerThread = new HandlerThread("log");
            guardService.logThread = handlerThread;
            handlerThread.start();
            // Bound to the log thread's looper, so the logging runnable never runs on the main
            // thread.
            final Handler handler = new Handler(handlerThread.getLooper());
            // Logs the current time once a minute
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.orhanobut.logger.Logger.e("现在是：" + new SimpleDateFormat("现在时间:yyyy年MM月dd日E HH时mm分ss秒").format(new Date()));
                    // Each run schedules the next one 60000 ms later, so the chain continues until
                    // logThread is quit.
                    handler.postDelayed(this, 60000);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (lifeCycleListener != null) {
                lifeCycleListener.initMediaFail();
            }
        }
    }

    /**
     * Builds one descriptor per advised method, recording its modifiers, declaring type, parameter
     * types and names, and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GuardService.java", GuardService.class);
        handlePlayerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handlePlayer", "com.zaldevex.alive.service.GuardService", "", "", "", "void"), 47);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.alive.service.GuardService", "", "", "", "void"), 86);
        createChannelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createNotificationChannel", "com.zaldevex.alive.service.GuardService", "", "", "", "void"), 94);
        onStartCommandJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartCommand", "com.zaldevex.alive.service.GuardService", "android.content.Intent:int:int", "intent:flags:startId", "", "int"), 106);
        onRebindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRebind", "com.zaldevex.alive.service.GuardService", "android.content.Intent", "intent", "", "void"), 139);
        onUnbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUnbind", "com.zaldevex.alive.service.GuardService", "android.content.Intent", "intent", "", "boolean"), 144);
        buildNotificationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildNotification", "com.zaldevex.alive.service.GuardService", "int:java.lang.String:java.lang.String", "smallIcon:title:content", "", "android.app.Notification"), 149);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.zaldevex.alive.service.GuardService", "", "", "", "void"), 180);
        onBindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBind", "com.zaldevex.alive.service.GuardService", "android.content.Intent", "intent", "", "android.os.IBinder"), 193);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onCreate() {
        try {
            // The actual work is in onCreateBody, which the advice reaches through this closure.
            GuardServiceIntentCheckClosure closure = new GuardServiceIntentCheckClosure(new Object[]{this, Factory.makeJP(onCreateJoinPoint, this, this)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A static method cannot use super, so it calls Service.onCreate through superOnCreate.
     */
    static final void onCreateBody(GuardService guardService, JoinPoint joinPoint) {
        guardService.superOnCreate();
    }

    private void createNotificationChannel() {
        try {
            GuardServiceStartClosure closure = new GuardServiceStartClosure(new Object[]{this, Factory.makeJP(createChannelJoinPoint, this, this)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates the channel that buildNotificationBody posts to. Both use the id ZALDEVEX_GUARD, so
     * changing one means changing the other. Channels exist only from Android 8.0; before that,
     * NotificationCompat ignores the channel id. Low importance and a null sound keep the
     * notification silent.
     */
    static final void createNotificationChannelBody(GuardService guardService, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) guardService.getSystemService("notification");
            NotificationChannel notificationChannel = new NotificationChannel("ZALDEVEX_GUARD", "示例听单", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        try {
            GuardServiceIntentIntClosure closure = new GuardServiceIntentIntClosure(new Object[]{this, intent, Conversions.intObject(i), Conversions.intObject(i2), Factory.makeJP(onStartCommandJoinPoint, this, this, new Object[]{intent, Conversions.intObject(i), Conversions.intObject(i2)})});
            // The advice returns an Object, which is unboxed back to the start mode returned to
            // the system.
            return Conversions.intValue(TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns 1, which is Service.START_STICKY: the system recreates the service after killing it,
     * and such a restart can deliver a null intent.
     */
    static final int onStartCommandBody(GuardService guardService, Intent intent, int i, int i2, JoinPoint joinPoint) {
        Log.e("GuardService", "----onStartCommand----");
        try {
            // A null intent throws here, and the catch leaves mediaPlayEnabled at its previous
            // value.
            guardService.mediaPlayEnabled = intent.getBooleanExtra("isInitMediaPlay", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (guardService.mediaPlayEnabled) {
            guardService.handlePlayer();
        }

        // On Android 8.0 and later the channel must exist before the notification is posted, so
        // this runs before startForeground.
        guardService.createNotificationChannel();
        // Default small icon resource id
        int intExtra = R.mipmap.guard_service_mipmap;
        String str = "示例";
        String str2;
        try {
            // A missing smallIcon extra gives 0, which buildNotificationBody maps to the default
            // icon; a missing title or content gives null, which it replaces with default text.
            // Example: with a null intent this first call throws, so intExtra keeps the default
            // id, str keeps its default, and str2 takes the fallback text in the catch.
            intExtra = intent.getIntExtra("smallIcon", 0);
            str = intent.getStringExtra("title");
            str2 = intent.getStringExtra("content");
        } catch (Exception e2) {
            e2.printStackTrace();
            if (lifeCycleListener != null) {
                lifeCycleListener.setIconFail();
            }
            str2 = "正在运行...";
        }
        // After startForegroundService on Android 8.0 and later, this call must come within the
        // system's time limit or the system raises an error.
        guardService.startForeground(guardService.notificationId, guardService.buildNotification(intExtra, str, str2));
        return 1;
    }

    @Override
    public void onRebind(Intent intent) {
        try {
            GuardServiceIntentClosure closure = new GuardServiceIntentClosure(new Object[]{this, intent, Factory.makeJP(onRebindJoinPoint, this, this, intent)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only defers to Service.onRebind through its accessor.
     */
    static final void onRebindBody(GuardService guardService, Intent intent, JoinPoint joinPoint) {
        guardService.superOnRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        try {
            GuardIntentCheckClosure closure = new GuardIntentCheckClosure(new Object[]{this, intent, Factory.makeJP(onUnbindJoinPoint, this, this, intent)});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns Service.onUnbind's default result, which is false, so onRebind is not called for
     * later binds.
     */
    static final boolean onUnbindBody(GuardService guardService, Intent intent, JoinPoint joinPoint) {
        return guardService.superOnUnbind(intent);
    }

    private Notification buildNotification(int i, String str, String str2) {
        try {
            GuardServiceArgsClosure closure = new GuardServiceArgsClosure(new Object[]{this, Conversions.intObject(i), str, str2, Factory.makeJP(buildNotificationJoinPoint, this, this, new Object[]{Conversions.intObject(i), str, str2})});
            return (Notification) TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Icon 0 selects the default mipmap, a null or empty title or content selects default text,
     * and a tap opens the target activity if one was stored. Example: buildNotificationBody(0,
     * null, "") gets the default icon, the default title and the default content text.
     */
    static final Notification buildNotificationBody(GuardService guardService, int i, String str, String str2, JoinPoint joinPoint) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(guardService, "ZALDEVEX_GUARD");
        if (i == 0) {
            builder.setSmallIcon(R.mipmap.guard_service_mipmap);
        } else {
            builder.setSmallIcon(i);
        }
        // Read from the ALiveManager singleton. It stays null until an init body has run, and then
        // the notification has no tap action.
        Class cls = ALiveManager.getInstance().getTagetActivity();
        if (cls != null) {
            Intent intent = new Intent(guardService, cls);
            // Starting an activity from a service needs NEW_TASK; CLEAR_TASK clears any existing
            // task for it first.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // intent on each build.
            builder.setContentIntent(PendingIntent.getActivity(guardService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        if (TextUtils.isEmpty(str)) {
            builder.setContentTitle("示例");
        } else {
            builder.setContentTitle(str);
        }
        if (TextUtils.isEmpty(str2)) {
            builder.setContentText("听单中...");
        } else {
            builder.setContentText(str2);
        }
        builder.setAutoCancel(false);
        // The build time is recorded but not shown, because setShowWhen(false) hides it.
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(false);
        return builder.build();
    }

    @Override
    public void onDestroy() {
        try {
            GuardServiceStopClosure closure = new GuardServiceStopClosure(new Object[]{this, Factory.makeJP(onDestroyJoinPoint, this, this)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls Service.onDestroy first, then removes the notification and frees the wake lock, player
     * and log thread. Each is null-checked because a start without media, or a failed player
     * setup, leaves some of them unset. exitService is reported last.
     */
    static final void onDestroyBody(GuardService guardService, JoinPoint joinPoint) {
        guardService.superOnDestroy();
        guardService.stopForeground(true);
        if (guardService.wakeLock != null) {
            guardService.wakeLock.release();
        }
        if (guardService.mediaPlayer != null) {
            guardService.mediaPlayer.release();
        }
        guardService.mediaPlayer = null;
        if (guardService.logThread != null) {
            guardService.logThread.quit();
        }
        if (lifeCycleListener != null) {
            lifeCycleListener.exitService();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            GuardServiceIntentResultClosure closure = new GuardServiceIntentResultClosure(new Object[]{this, intent, Factory.makeJP(onBindJoinPoint, this, this, intent)});
            return (IBinder) TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null, so bind requests get no interface.
     */
    static final IBinder onBindBody(GuardService guardService, Intent intent, JoinPoint joinPoint) {
        return null;
    }

    /**
     * Replaces the listener shared by all instances; passing null stops the callbacks.
     */
    public static void setLifeCycleListener(LifeCycleListener lifeCycleListener2) {
        lifeCycleListener = lifeCycleListener2;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * setIconFail fires when reading the notification extras throws, initMediaFail when player or
     * wake-lock setup throws, and exitService at the end of onDestroy.
     */
    public interface LifeCycleListener {
        void setIconFail();

        void initMediaFail();

        void exitService();
    }

    // Accessors so the static bodies can reach the superclass callbacks
    private void superOnCreate() {
        super.onCreate();
    }

    private void superOnRebind(Intent intent) {
        super.onRebind(intent);
    }

    private boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }
}
