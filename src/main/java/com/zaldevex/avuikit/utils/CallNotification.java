/*
 * Posts and removes one ongoing, silent notification that shows a call is still active, titled
 * with the peer's name and opening a call screen when tapped. sendNotification builds and posts it
 * under the fixed id 100, resetShowType reposts it with new text, and cleanMsgNotify cancels that
 * same id. The NotificationManager is fetched on the first send, so cancelling before any send
 * does nothing.
 */
package com.zaldevex.avuikit.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zaldevex.avuikit.R;
import com.zaldevex.avuikit.VideoAnswerActivity;
import com.zaldevex.avuikit.VideoCallActivity;

public class CallNotification {

    private Context context;
    private boolean videoCall;
    private String userName;
    private int showType;
    private NotificationManager notificationManager;

    /**
     * showType picks the text: 1 gives the voice-call wording, and any other value gives the
     * video-call wording. isVideoCall chooses which activity a tap opens.
     */
    public CallNotification(Context context, int showType, boolean isVideoCall) {
        this.context = context;
        this.showType = showType;
        this.videoCall = isVideoCall;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void resetShowType(int showType) {
        this.showType = showType;
        sendNotification();
    }

    public void sendNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // A video call opens VideoCallActivity, otherwise VideoAnswerActivity, with request code 0
        // and no flags.
        Intent intent = videoCall ? new Intent(context, VideoCallActivity.class) : new Intent(context, VideoAnswerActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(resolveSmallIcon(context))
                .setContentTitle(userName)
                .setContentText(showType == 1 ? "语音通话中,轻击以继续" : "视频通话中,轻击以继续")
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setShowWhen(true)
                .setOngoing(true)

                .setSound(null)

                .setContentIntent(pendingIntent);


        // From Android O a channel is required; it is created on each send under the id default
        // with its sound disabled, matching the null sound on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "default";
            builder.setChannelId(channelID);

            NotificationChannel channel = new NotificationChannel(channelID, "视频通话", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("收到音视频通话邀请的通知类别");
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(100, builder.build());

    }

    public void cleanMsgNotify() {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(100);
    }

    /**
     * Chooses the launcher icon by package name: two known host packages each get their own
     * mipmap, and any other package gets the generic one.
     */
    private int resolveSmallIcon(Context context) {
        String packageName = context.getPackageName();

        if ("com.zaldevex.ziroomcustomer".equals(packageName)) {
            return R.mipmap.ic_launcher_c;
        }
        if ("com.zaldevex.repair.ziroomrepair".equals(packageName)) {
            return R.mipmap.ic_launcher_r;
        }
        return R.mipmap.ic_launcher_o;
    }
}
