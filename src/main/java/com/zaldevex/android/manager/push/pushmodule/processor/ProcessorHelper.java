/*
 * Builds and posts notifications and classifies push channels, routing thirdChannels,
 * createBuilder and showNotification through TraceAspect's around advice. Each of these packs
 * itself, its arguments and a fresh join point into a state array, wraps it in a matching closure,
 * and lets the advice proceed into the static method that holds the real body. Join point
 * descriptors are built once in the static initializer. postNotification calls createBuilder, so a
 * shown notification goes through the advice twice.
 */
package com.zaldevex.android.manager.push.pushmodule.processor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ProcessorHelper {
   /**
    * Static join point descriptors, filled by initStaticParts when the class initializes, so they
    * are set before any instance method runs and are shared by all calls.
    */
   private static JoinPoint.StaticPart thirdChannelsPart = null;
   private static JoinPoint.StaticPart createBuilderPart = null;
   private static JoinPoint.StaticPart showNotificationPart = null;

   static {
      initStaticParts();
   }

   // Join point descriptors handed to the aspect's around advice
   private static void initStaticParts() {
      Factory factory = new Factory("ProcessorHelper.java", ProcessorHelper.class);
      // Signature strings give modifiers, name, declaring type, colon-separated parameter types
      // and names, exceptions and return type.
      thirdChannelsPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "thirdChannels",
              "com.zaldevex.android.manager.push.pushmodule.utils.ProcessorHelper",
              "com.zaldevex.pushlib.constant.PushChannel", "pushChannel", "", "boolean"), 39);
      createBuilderPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "createBuilder",
              "com.zaldevex.android.manager.push.pushmodule.utils.ProcessorHelper", "java.lang.String:java.lang.String",
              "msg:title", "", "androidx.core.app.NotificationCompat$Builder"), 45);
      showNotificationPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "showNotification",
              "com.zaldevex.android.manager.push.pushmodule.utils.ProcessorHelper",
              "java.lang.String:java.lang.String:int:android.content.Intent:android.content.Intent",
              "msg:title:notifyId:contentIntent:deleteIntent", "", "void"), 63);
   }

   public boolean isClickNotification(ZMessage message) {
      // Requires a non-null message; only a type of exactly 1 yields true.
      return message.getMessageType() == 1;
   }

   static final boolean isThirdChannel(ProcessorHelper helper, PushChannel channel, JoinPoint point) {
      // True only for GETUI and EMQ; null or any other channel gives false.
      return channel == PushChannel.GETUI || channel == PushChannel.EMQ;
   }

   public boolean thirdChannels(PushChannel pushChannel) {
      try {
         JoinPoint point = Factory.makeJP(thirdChannelsPart, this, this, pushChannel);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = new Object[]{this, pushChannel, point};
         return Conversions.booleanValue(aspect.around((new ThirdChannelClosure(state)).linkClosureAndJoinPoint(69648)));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final NotificationCompat.Builder newBuilder(ProcessorHelper helper, String msg, String title, JoinPoint point) {
      // The builder uses the shared application context from UserPreferences and the fixed channel
      // id ZALDEVEX_MANAGER.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(UserPreferences.appContext, "ZALDEVEX_MANAGER");
      builder.setSmallIcon(R.drawable.vr_notification_util_drawable);
      builder.setPriority(NotificationCompat.PRIORITY_LOW);
      // Alerts only when not already showing, cancels on tap, and uses default sound, vibration
      // and lights.
      builder.setOnlyAlertOnce(true);
      builder.setAutoCancel(true);
      builder.setDefaults(NotificationCompat.DEFAULT_ALL);
      // TextUtils.isEmpty treats null and zero-length titles alike, so both fall back to the
      // processor_helper_string resource.
      if (TextUtils.isEmpty(title)) {
         builder.setContentTitle(UserPreferences.appContext.getResources().getString(R.string.processor_helper_string));
      } else {
         builder.setContentTitle(title);
      }

      builder.setContentText(msg);
      return builder;
   }

   public NotificationCompat.Builder createBuilder(String msg, String title) {
      try {
         JoinPoint point = Factory.makeJP(createBuilderPart, this, this, msg, title);
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = new Object[]{this, msg, title, point};
         // The advice's result is cast back to a Builder, so the advice must return what the
         // closure produced or another Builder.
         return (NotificationCompat.Builder)aspect.around((new CreateBuilderClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void postNotification(ProcessorHelper helper, String msg, String title, int notifyId, Intent contentIntent, Intent deleteIntent, JoinPoint point) {
      NotificationManager manager = (NotificationManager)UserPreferences.appContext.getSystemService("notification");
      // Goes through createBuilder rather than newBuilder, so building is advised on its own.
      NotificationCompat.Builder builder = helper.createBuilder(msg, title);
      // notifyId doubles as the request code, so each id gets its own PendingIntent, and
      // FLAG_UPDATE_CURRENT refreshes the extras of an earlier one with the same id.
      PendingIntent pendingContent = PendingIntent.getActivity(UserPreferences.appContext, notifyId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      builder.setContentIntent(pendingContent);
      // The delete intent is optional; with null, dismissing sends nothing.
      if (deleteIntent != null) {
         // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
         PendingIntent pendingDelete = PendingIntent.getBroadcast(UserPreferences.appContext, 3, deleteIntent, PendingIntent.FLAG_ONE_SHOT);
         builder.setDeleteIntent(pendingDelete);
      }

      Notification notification = builder.build();
      // Posting with an existing notifyId replaces that notification instead of adding another.
      manager.notify(notifyId, notification);
   }

   public void showNotification(String msg, String title, int notifyId, Intent contentIntent, Intent deleteIntent) {
      try {
         // notifyId is boxed because join point arguments and closure state are object arrays.
         JoinPoint point = Factory.makeJP(showNotificationPart, this, this, new Object[]{msg, title, Conversions.intObject(notifyId), contentIntent, deleteIntent});
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = new Object[]{this, msg, title, Conversions.intObject(notifyId), contentIntent, deleteIntent, point};
         int flags = 69648;
         aspect.around((new ShowNotificationClosure(state)).linkClosureAndJoinPoint(flags));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable from the advice without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
