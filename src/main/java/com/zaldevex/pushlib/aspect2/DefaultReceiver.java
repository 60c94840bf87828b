/*
 * Turns push messages into system notifications through a singleton receiver whose entry points
 * pass through TraceAspect. Each entry method builds a JoinPoint from a precomputed static part
 * and packs its arguments into a closure. It hands the closure to the aspect's around advice, and
 * the closure calls the matching static body method. getInstance stores the activity to open,
 * handleMessage parses the message's extra JSON into a PushRecord, and showNotification posts a
 * notification whose tap launches that stored activity.
 */
package com.zaldevex.pushlib.aspect2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.R;
import com.zaldevex.pushlib.bean.PushRecord;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.callback.MessageHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description:默认Push实现方式，收到消息后生成通知</p>
 */

public class DefaultReceiver implements MessageHandler {

    /**
     * Shared by all notifications and overwritten by every getInstance call.
     */
    private static Class launcherActivity;
    /**
     * Filled once by the static block and reused by each call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart getInstanceStaticPart = null;
    private static JoinPoint.StaticPart handleMessageStaticPart = null;
    private static JoinPoint.StaticPart showNotificationStaticPart = null;

    static {
        // Runs after the null initializers above, because static initialization follows textual
        // order; a block placed before those fields would have its parts reset to null.
        initStaticParts();
    }

    /**
     * AspectJ 连接点的静态信息
     */
    private static void initStaticParts() {
        Factory factory = new Factory("DefaultReceiver.java", DefaultReceiver.class);
        getInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance", "com.zaldevex.pushlib.receiver.DefaultReceiver", "java.lang.Class",
                "launcherActivity", "", "com.zaldevex.pushlib.receiver.DefaultReceiver"), 35);
        handleMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleMessage", "com.zaldevex.pushlib.receiver.DefaultReceiver",
                "android.content.Context:com.zaldevex.pushlib.bean.ZMessage", "context:zMessage", "", "void"), 42);
        showNotificationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showNotification", "com.zaldevex.pushlib.receiver.DefaultReceiver",
                "android.content.Context:com.zaldevex.pushlib.bean.DefaultMessage", "context:messagePush", "", "void"),
                59);
    }

    /**
     * 静态内部类单例
     */
    private static class SingletonHolder {
        /**
         * Created on the first initInstance call; JVM class initialization guarantees this happens
         * once, even across threads.
         */
        static DefaultReceiver instance = new DefaultReceiver();
    }
    /**
     * 保存启动的Activity并返回单例
     * @param launcherActivity 启动的Activity，点击通知时打开
     */
    static final DefaultReceiver initInstance(Class launcherActivity, JoinPoint joinPoint) {
        // Written before the singleton is returned, so a later call with another activity changes
        // where every future notification leads.
        DefaultReceiver.launcherActivity = launcherActivity;
        return SingletonHolder.instance;
    }

    public static DefaultReceiver getInstance(Class launcherActivity) {
        try {
            // Static method, so no this or target is recorded, only the activity argument.
            JoinPoint joinPoint = Factory.makeJP(getInstanceStaticPart, null, null, launcherActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {launcherActivity, joinPoint};
            return (DefaultReceiver) aspect.around(new DefaultGetInstanceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice threw unchanged, checked exceptions included, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of handleMessage: copies the message id plus the title, content and sendTime fields of
     * the extra JSON into a PushRecord, then shows it.
     */
    static final void deliverMessage(DefaultReceiver receiver, Context context, ZMessage zMessage, JoinPoint joinPoint) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(zMessage.getExtraJson());
            PushRecord pushRecord = new PushRecord();
            pushRecord.setMsgId(zMessage.getMsgId());
            pushRecord.setTitle(jsonObject.getString("title"));
            pushRecord.setContent(jsonObject.getString("content"));
            pushRecord.setSendTime(jsonObject.getString("sendTime"));
            receiver.showNotification(context, pushRecord);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Context context, ZMessage zMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleMessageStaticPart, this, this, context, zMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, zMessage, joinPoint};
            aspect.around(new HandleMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes through the aspect like the other entry points; the actual work is in
     * buildNotification.
     */
    private void showNotification(Context context, PushRecord pushRecord) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showNotificationStaticPart, this, this, context, pushRecord);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, pushRecord, joinPoint};
            aspect.around(new ShowNotificationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 生成通知，
     * 生成的通知点击时会在新任务中启动launcherActivity
     * @param pushRecord 为消息的实体类
     */
    static final void buildNotification(DefaultReceiver receiver, Context context, PushRecord pushRecord, JoinPoint joinPoint) {
        NotificationManager notificationManager;
        NotificationCompat.Builder notificationBuilder;
        // On Android O and later the channel is registered on every call; registering an existing
        // id does not add a second channel, and older versions ignore the id.
        String channelId = "DEFAULT";
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "默认推送频道",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(context, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, channelId);
        }

        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // clears that task first.
        Intent notifyIntent = new Intent(context, launcherActivity);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and no update flags, an equal intent reuses the existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Auto-cancel is off, so tapping the notification leaves it showing.
        notificationBuilder
                .setContentTitle(pushRecord.getTitle())
                .setContentText(pushRecord.getContent())
                .setContentIntent(pendingIntent)
                .setTicker("您有一条消息")
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_near_me_black_24px)
                .setAutoCancel(false);
        Notification notification = notificationBuilder.build();
        // The id is the singleton's hash code, so every notification shares one id and a new one
        // replaces the one already shown.
        notificationManager.notify(receiver.hashCode(), notification);
    }

    /**
     * T is inferred as RuntimeException at the call sites, so no throws clause is needed; the
     * erased cast lets the original Throwable propagate, and the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
