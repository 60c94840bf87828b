/*
 * Posts and removes the high-priority notification for a VR viewing call. Both showVrNotification
 * overloads pick a title from the call type and wrap a broadcast Intent carrying the call data in
 * a PendingIntent. They then post through NotificationManager, creating the channel first on
 * Android 8.0 and later. title, content, callerLabel and requestCode are static and shared by all
 * calls. The plain overload and the callee branch of the JSON overload both use id 10467, so each
 * replaces the other's notification; the caller branch uses 20467, and dismissVrNotification
 * removes either by id.
 */
package com.gallera.im.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.gallera.im.model.VrCallTypeBean;
import com.gallera.im.vr.NotificationClickReceiver;
import com.gallera.im.vr.NotificationClickReceiver2;
import com.gallera.im.vr.NotificationClickReceiver3;
import com.gallera.im.vr.VrCallBean;

public class VrNotificationUtil {

    /**
     * Set by showVrNotification from the call type; in the JSON overload it keeps the previous
     * call's value when the call carries no extParam.
     */
    private static String title = "";
    private static String content;
    /**
     * Fallback shown before content when the call has no caller name; changed only when extParam
     * is present, otherwise it keeps the last value set.
     */
    private static String callerLabel = "你";
    /**
     * Incremented for every PendingIntent so each gets its own request code; extras are not part
     * of PendingIntent matching, so with FLAG_UPDATE_CURRENT a reused code would replace the extra
     * of an earlier notification.
     */
    private static int requestCode;
    private static final long[] vibratePattern = {100, 400, 100, 400};   // 停止 开启 停止 开启

    /**
     * The id must be one used by showVrNotification, 10467 or 20467, for a posted notification to
     * be removed.
     */
    public static void dismissVrNotification(Context context, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
            .NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    public static void showVrNotification(final Context context, String vrUrl, String callType) {
        // Matches the upper-case ZO_ call types; any other value, including null, gets the generic
        // title.
        if ("ZO_PRACTICE".equals(callType)) {
            title = "【VR带看练习】";
        } else if ("ZO_EXAM".equals(callType)) {
            title = "【VR带看考试】";
        } else {
            title = "【VR带看】";
        }

        // Tapping the notification sends a broadcast to NotificationClickReceiver2 carrying the
        // URL rather than opening a screen directly.
        Intent intent = new Intent(context, NotificationClickReceiver2.class);
        intent.putExtra("vrUrl", vrUrl);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode++, intent,
            PendingIntent
                .FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
            .NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs a channel; creating one whose id already exists
        // adds no second channel, so doing it on every show is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "zaldevex_vr";
            String description = "VR带看通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, description, importance);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new NotificationCompat.Builder(context, id)
                .setContentText("VR语音看房中，点击进入")
                .setSmallIcon(R.drawable.vr_notification_util_drawable)
                .setContentTitle(title)
                .setAutoCancel(false)
                .setShowWhen(true)
                .setVibrate(vibratePattern)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .build();
            // Fixed id: a later post replaces this notification instead of stacking a new one.
            notificationManager.notify(10467, notification);
        } else {
            // Below 8.0 there are no channels, so vibration and priority come from the builder
            // settings alone.
            Notification notification = new NotificationCompat.Builder(context)
                .setContentText("VR语音看房中，点击进入")
                .setSmallIcon(R.drawable.vr_notification_util_drawable)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setShowWhen(true)
                .setVibrate(vibratePattern)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .build();
            notificationManager.notify(10467, notification);
        }
    }

    public static void showVrNotification(final Context context, boolean isCaller, String vrCall) {
        // The vrCall JSON is parsed here and also passed unchanged as the click extra below.
        VrCallBean vrCallBean = com.alibaba.fastjson.JSON.parseObject(vrCall, VrCallBean.class);
        String tag = vrCallBean.getExtParam();
        // extParam is itself a JSON string whose business type uses lower-case values such as
        // practice and exam, unlike the ZO_ types of the other overload.
        if (tag != null) {
            VrCallTypeBean vrCallTypeBean = com.alibaba.fastjson.JSON.parseObject(tag, VrCallTypeBean.class);
            String callType = vrCallTypeBean.getBusinessType();
            if ("practice".equals(callType)) {
                title = "【VR带看练习】";
                callerLabel = "练习者";
            } else if ("exam".equals(callType)) {
                title = "【VR带看考试】";
                callerLabel = "考试者";
            } else {
                title = "【VR带看】";
                callerLabel = "租客";
            }
        }
        String callerName = vrCallBean.getCallerName();
        PendingIntent pendingIntent;
        Intent intent;
        int notificationId;
        // isCaller true gives the incoming-call text and NotificationClickReceiver on its own id
        // 20467, so it can sit beside an ongoing-call notification on 10467.
        if (isCaller) {
            notificationId = 20467;
            intent = new Intent(context, NotificationClickReceiver.class);
            content = "发起了VR语音看房，请尽快接起...";
        } else {
            notificationId = 10467;
            intent = new Intent(context, NotificationClickReceiver3.class);
            content = "VR语音看房中，点击进入";
        }
        intent.putExtra("vrCall", vrCall);
        pendingIntent = PendingIntent.getBroadcast(context, requestCode++, intent, PendingIntent
            .FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "zaldevex_vr";
            String description = "VR带看通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, description, importance);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText((TextUtils.isEmpty(callerName) ? callerLabel : callerName) + content)
                .setSmallIcon(R.drawable.vr_notification_util_drawable)
                .setAutoCancel(false)
                .setShowWhen(true)
                .setVibrate(vibratePattern)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .build();
            notificationManager.notify(notificationId, notification);
        } else {
            Notification notification = new NotificationCompat.Builder(context)
                .setContentText((TextUtils.isEmpty(callerName) ? callerLabel : callerName) + content)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.vr_notification_util_drawable)
                .setAutoCancel(false)
                .setShowWhen(true)
                .setVibrate(vibratePattern)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .build();
            notificationManager.notify(notificationId, notification);
        }
    }
}
