/*
 * Posts and cancels a notification for an incoming media call carried in an IM message. Each
 * public method builds an AspectJ join point from a static part prepared in preClinit, wraps its
 * arguments in a closure and hands it to TraceAspect's around advice. When the advice proceeds,
 * the closure calls the matching static body. showNotificationBody picks a title from the from
 * tag, builds a broadcast intent for ZraMediaNotificationClickReceiver out of the call details and
 * posts it under a fixed id. dismissMeidaNotification cancels a notification by id. requestCode
 * and notificationTitle are static state shared by every call.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.im.ImVideoCallGlobalUtils;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MediaNotificationDialogUtils {
    /**
     * Join-point descriptions for the two public methods. The static block fills them through
     * preClinit before either method can build a join point from them.
     */
    private static JoinPoint.StaticPart dismissPointcut = null;
    private static JoinPoint.StaticPart showPointcut = null;
    /**
     * Grows by one for each posted notification, starting at 0. Like any int, it wraps to negative
     * values after Integer.MAX_VALUE.
     */
    private static int requestCode = 0;
    /**
     * Title for the next posted notification. Only the two known from tags set it, so any other
     * tag reuses whatever title an earlier call left, starting from the empty string.
     */
    private static String notificationTitle;
    private static String defaultPrefix;
    /**
     * Passed to setVibrate as alternating off and on durations in milliseconds: wait 100, buzz
     * 400, wait 100, buzz 400.
     */
    private static final long[] vibratePattern;

    /**
     * Builds join-point descriptions from the method signatures. The static block calls it first,
     * so both fields are set before any call.
     */
    private static void preClinit() {
        Factory factory = new Factory("MediaNotificationDialogUtils.java", MediaNotificationDialogUtils.class);
        dismissPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dismissMeidaNotification", "com.zaldevex.android.manager.zra.mediacall.MediaNotificationDialogUtils", "android.content.Context:int", "context:notificationCode", "", "void"), 43);
        showPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "showMeidaNotification", "com.zaldevex.android.manager.zra.mediacall.MediaNotificationDialogUtils", "android.content.Context:com.zaldevex.ziroomcustomer.im.protocol.bean.IMMessage:java.lang.String", "context:message:from", "", "void"), 56);
    }

    // Body of dismissMeidaNotification, run through the aspect's around advice.
    static final void cancelNotification(Context context, int i, JoinPoint joinPoint) {
        // Clears the toast held by ImVideoCallGlobalUtils first, then removes the system
        // notification with the given id. Passing 40467 removes the notification that
        // showNotificationBody posts.
        ImVideoCallGlobalUtils.getInstance().cancelToast();
        ((NotificationManager) context.getSystemService("notification")).cancel(i);
    }

    public static void dismissMeidaNotification(Context context, int i) {
        try {
            // The method is static, so the join point has no this or target. Its argument list is
            // the context and the boxed id.
            JoinPoint joinPoint = Factory.makeJP(dismissPointcut, null, null, context, Conversions.intObject(i));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order is context, boxed id, join point, matching what
            // DismissMediaNotificationClosure unpacks.
            Object[] state = {context, Conversions.intObject(i), joinPoint};
            // The advice receives the linked closure, and cancelNotification runs only if the
            // advice proceeds.
            aspect.around(new DismissMediaNotificationClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked or not, without wrapping it or declaring
            // it.
            throw sneakyThrow(throwable);
        }
    }

    static {
        preClinit();
        MediaNotificationDialogUtils.notificationTitle = "";
        MediaNotificationDialogUtils.defaultPrefix = "你";
        vibratePattern = new long[]{100L, 400L, 100L, 400L};
    }

    // Body of showMeidaNotification, run through the aspect's around advice.
    static final void showNotificationBody(Context context, IMMessage message, String from, JoinPoint joinPoint) {
        // Calling equals on the constant tolerates a null from, which leaves the title unchanged.
        if ("ZO_VIDEO_HOUSE".equals(from)) {
            notificationTitle = "\u3010\u89c6\u9891\u770b\u623f\u3011";
        } else if ("ZO_AUDIO_HOUSE".equals(from)) {
            notificationTitle = "\u3010\u8bed\u97f3\u770b\u623f\u3011";
        }
        // When RentAVIMMessage.getInstance yields null for the message, nothing is posted.
        RentAVIMMessage instance = RentAVIMMessage.getInstance(message);
        if (instance != null) {
            String roomID = instance.getRoomID();
            String avToken = instance.getAvToken();
            int mediaType = instance.getMediaType();
            String uid = UserUtils.getUid();
            // Tapping the notification sends this explicit broadcast to
            // ZraMediaNotificationClickReceiver. The extras carry the call's token, room, sender
            // type, user id, role, scene, flag and media type.
            Intent intent = new Intent(context, ZraMediaNotificationClickReceiver.class);
            intent.putExtra("liveToken", avToken);
            intent.putExtra("roomId", roomID);
            intent.putExtra("msgSenderType", message.getMsgSenderType());
            intent.putExtra("uniqueId", uid);
            intent.putExtra("from", message.getFrom());
            intent.putExtra("toUserRoleType", message.getToUserRoleType());
            intent.putExtra("scene", message.getScene());
            intent.putExtra("zaldevexFlag", message.getZaldevexFlag());
            intent.putExtra("mediaType", mediaType);
            // With the unique request code, every post gets a
            // separate PendingIntent carrying its own extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode++, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // Android 8.0 and later post only through a channel. Calling createNotificationChannel
            // again with the same id on later calls does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("zaldevex_Meida", "示例带看通知", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setDescription("示例带看通知");
                notificationManager.createNotificationChannel(notificationChannel);
                // The fixed id 40467 replaces any earlier media notification instead of stacking.
                notificationManager.notify(40467, new NotificationCompat.Builder(context, "zaldevex_Meida").setContentText("视频看房中邀请，请点击").setSmallIcon(R.drawable.vr_notification_util_drawable).setContentTitle(notificationTitle).setAutoCancel(false).setShowWhen(true).setVibrate(vibratePattern).setPriority(NotificationCompat.PRIORITY_HIGH).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentIntent(pendingIntent).build());
                return;
            }
            // Older releases take the channel-less builder. Apart from that, they get the same
            // text, vibration, priority, tap intent and fixed id as the branch above.
            notificationManager.notify(40467, new NotificationCompat.Builder(context).setContentText("视频看房中邀请，请点击").setSmallIcon(R.drawable.vr_notification_util_drawable).setAutoCancel(false).setContentTitle(notificationTitle).setShowWhen(true).setVibrate(vibratePattern).setPriority(NotificationCompat.PRIORITY_HIGH).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentIntent(pendingIntent).build());
        }
    }

    /**
     * Follows the same flow as dismissMeidaNotification. The join point's arguments are context,
     * message and from, and the state slots follow the order ShowMediaNotificationClosure reads.
     */
    public static void showMeidaNotification(Context context, IMMessage message, String from) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showPointcut, null, null, new Object[]{context, message, from});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, message, from, joinPoint};
            aspect.around(new ShowMediaNotificationClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable escapes as if unchecked. The
     * declared RuntimeException return value is never produced; it only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
