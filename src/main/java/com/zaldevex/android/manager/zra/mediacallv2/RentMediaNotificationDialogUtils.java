/*
 * Posts and cancels the call-invitation system notification. Each public method packs its
 * arguments into a closure and hands it to TraceAspect, so the real body runs only when the aspect
 * proceeds. showNotification turns the IM message into broadcast extras for
 * ZraMediaNotificationClickReceiver and posts a high-priority notification. cancelNotification
 * clears the toast and removes a notification by code. The static join-point parts, the
 * request-code counter and the title are shared state across calls.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.im.RentImVideoCallGlobalUtils;
import com.zaldevex.android.manager.zra.mediacall.ZraMediaNotificationClickReceiver;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RentMediaNotificationDialogUtils {

    /**
     * Built once in initStaticParts and reused by every call, so only the per-call join point is
     * allocated.
     */
    private static JoinPoint.StaticPart dismissStaticPart;
    private static JoinPoint.StaticPart showStaticPart;

    static {
        // Runs at class load, so both static parts exist before either public method passes them
        // to Factory.makeJP.
        initStaticParts();
    }

    /**
     * Android reads this pattern as alternating off and on times in milliseconds: wait 100,
     * vibrate 400, wait 100, vibrate 400.
     */
    private static final long[] vibratePattern = {100, 400, 100, 400};
    /**
     * Grows by one on each shown notification so that every PendingIntent gets its own request
     * code, e.g. 0, then 1.
     */
    private static int requestCode;

    /**
     * Overwritten only when the source matches a known type, so an unmatched call reuses the title
     * from an earlier call.
     */
    private static String notificationTitle = "";
    private static String prefix="你";

    // Builds the join point descriptions used by the tracing aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("RentMediaNotificationDialogUtils.java", RentMediaNotificationDialogUtils.class);
        // The modifier string "9" is the java.lang.reflect.Modifier sum PUBLIC (1) + STATIC (8),
        // which matches the public static method it describes.
        dismissStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "dismissMeidaNotification",
                "com.zaldevex.android.manager.zra.mediacallv2.RentMediaNotificationDialogUtils",
                "android.content.Context:int", "context:notificationCode", "", "void"), 50);
        showStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showMeidaNotification",
                "com.zaldevex.android.manager.zra.mediacallv2.RentMediaNotificationDialogUtils",
                "android.content.Context:com.zaldevex.ziroomcustomer.im.protocol.bean.IMMessage:java.lang.String",
                "context:message:from", "", "void"), 63);
    }

    /**
     * The body runs only if TraceAspect proceeds through the closure.
     */
    public static void dismissMeidaNotification(Context context, int notificationCode) {
        try {
            // The join point has null this and target because the method is static, and the int is
            // boxed to fit the Object arrays.
            TraceAspect.aspectOf().around(new CancelMediaNotificationClosure(new Object[]{context, Conversions.intObject(notificationCode), Factory.makeJP(dismissStaticPart, (Object) null, (Object) null, (Object) context, Conversions.intObject(notificationCode))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // The sneaky rethrow lets a checked Throwable from the aspect escape without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    public static void showMeidaNotification(Context context, IMMessage iMMessage, String str) {
        try {
            // The arguments are packed twice: once as closure state for the body and once as
            // join-point args that the aspect can inspect.
            TraceAspect.aspectOf().around(new ShowMediaNotificationClosure(new Object[]{context, iMMessage, str, Factory.makeJP(showStaticPart, (Object) null, (Object) null, new Object[]{context, iMMessage, str})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Also hides the global video-call toast before removing the notification whose id equals the
     * given code.
     */
    static final void cancelNotification(Context context, int i, JoinPoint joinPoint) {
        RentImVideoCallGlobalUtils.getInstance().cancelToast();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(i);
    }

    static final void showNotification(Context context, IMMessage iMMessage, String str, JoinPoint joinPoint) {
        // Known sources set the bracketed title. The title is assigned before the null check
        // below, so it changes even when nothing is posted.
        if ("ZO_VIDEO_HOUSE".equals(str)) {
            notificationTitle = "【视频看房】";
        } else if ("ZO_AUDIO_HOUSE".equals(str)) {
            notificationTitle = "【语音看房】";
        }
        String roomID;
        String source;
        RentAVIMMessage callLivingMsg = RentAVIMMessage.getInstance(iMMessage);
        // Without a parsed audio/video payload there is no room or token to forward, so no
        // notification is posted.
        if (callLivingMsg == null) {
            return;
        }
        roomID = callLivingMsg.getRoomID();
        source = callLivingMsg.getAvToken();
        int mediaType = callLivingMsg.getMediaType();
        String uid = UserUtils.getUid();
        // The extras carry everything the click receiver needs to rejoin the room: token, room id,
        // sender and role data, scene, flag and media type.
        Intent intent = new Intent(context, ZraMediaNotificationClickReceiver.class);
        intent.putExtra("liveToken", source);
        intent.putExtra("roomId", roomID);
        intent.putExtra("msgSenderType", iMMessage.getMsgSenderType());
        intent.putExtra("uniqueId", uid);
        intent.putExtra("from", iMMessage.getFrom());
        intent.putExtra("toUserRoleType", iMMessage.getToUserRoleType());
        intent.putExtra("scene", iMMessage.getScene());
        intent.putExtra("zaldevexFlag", iMMessage.getZaldevexFlag());
        intent.putExtra("mediaType", mediaType);
        // Read then increment, so this call uses the old value as its request code.
        int i = requestCode;
        requestCode = i + 1;
        // FLAG_UPDATE_CURRENT refreshes extras only for an intent with the same request code. The
        // unique code keeps this intent separate from the earlier ones.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O on, a notification must name an existing channel or it is not shown.
        // Creating a channel that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("zaldevex_Meida", "悦家寓带看通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setDescription("悦家寓带看通知");
            notificationManager.createNotificationChannel(notificationChannel);
            // The fixed id means a new invitation replaces the previous one. Auto-cancel is off,
            // so tapping does not remove the notification.
            notificationManager.notify(40468, new NotificationCompat.Builder(context, "zaldevex_Meida").setContentText("悦家客正在邀请您进行视频看房，请点击").setSmallIcon(R.mipmap.zaldevex_icon_notify).setContentTitle(notificationTitle).setAutoCancel(false).setShowWhen(true).setVibrate(vibratePattern).setPriority(NotificationCompat.PRIORITY_HIGH).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentIntent(broadcast).build());
        } else {
            // Before O there are no channels, so the builder is made without a channel id and the
            // same content is posted.
            notificationManager.notify(40468, new NotificationCompat.Builder(context).setContentText("悦家客正在邀请您进行视频看房，请点击").setSmallIcon(R.mipmap.zaldevex_icon_notify).setAutoCancel(false).setContentTitle(notificationTitle).setShowWhen(true).setVibrate(vibratePattern).setPriority(NotificationCompat.PRIORITY_HIGH).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentIntent(broadcast).build());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler needs no
        // declaration. The return type lets callers write throw rethrow(...) to end the method.
        throw (T) thrown;
    }

}
