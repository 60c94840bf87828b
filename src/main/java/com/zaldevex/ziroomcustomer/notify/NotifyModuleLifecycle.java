/*
 * Creates the app's notification channel groups as a module lifecycle step. async hands a
 * CreateAllClosure to TraceAspect's around advice; its run calls runCreateAll, which calls
 * createAllChannels, whose closure leads to createDefaultChannels. That method calls createGroup
 * seven times, each again routed through the advice to createNotificationGroup. The JoinPoint
 * static parts these calls use are set once in the static initializer.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotifyModuleLifecycle extends ModuleLifecycle {

  /**
   * Bridges back to the instance method so channel setup passes through the advice a second time
   * with its own JoinPoint.
   */
  static final void runCreateAll(NotifyModuleLifecycle lifecycle, JoinPoint joinPoint) {
    lifecycle.createAllChannels();
  }

  // Creates one group with one channel per notification category (Android O and later)
  static final void createDefaultChannels(NotifyModuleLifecycle lifecycle, JoinPoint joinPoint) {
    // NotificationChannel and its groups exist only from API 26, so older devices get nothing
    // created.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

    // Looked up once through app and shared by all seven createGroup calls.
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    // Each group reuses its id as its channel id and its display name as its channel name; the
    // seven ids match those normalizeChannel accepts.
    createGroup(nm, "notice", "\u5176\u4ed6\u901a\u77e5", "notice", "\u5176\u4ed6\u901a\u77e5");
    createGroup(nm, "im", "\u5bf9\u8bdd\u6d88\u606f", "im", "\u5bf9\u8bdd\u6d88\u606f");
    createGroup(nm, "system", "\u7cfb\u7edf\u901a\u77e5", "system", "\u7cfb\u7edf\u901a\u77e5");
    createGroup(nm, "business", "\u79df\u623f/\u8ba2\u5355\u63d0\u9192", "business",
        "\u79df\u623f/\u8ba2\u5355\u63d0\u9192");
    createGroup(nm, "subscription", "\u8ba2\u9605\u63a8\u8350", "subscription",
        "\u8ba2\u9605\u63a8\u8350");
    createGroup(nm, "social", "\u751f\u6d3b\u4e0e\u793e\u4ea4\u6d88\u606f", "social",
        "\u751f\u6d3b\u4e0e\u793e\u4ea4\u6d88\u606f");
    createGroup(nm, "marketing", "\u6d3b\u52a8\u63d0\u9192", "marketing",
        "\u6d3b\u52a8\u63d0\u9192");
  }

  /**
   * The null initializers run before the static block below, so the values initJoinPoints sets are
   * kept.
   */
  private static JoinPoint.StaticPart asyncPart = null;
  private static JoinPoint.StaticPart createAllPart = null;
  private static JoinPoint.StaticPart deleteAllPart = null;
  private static JoinPoint.StaticPart deleteGroupPart = null;
  private static JoinPoint.StaticPart createGroupPart = null;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory makeJP = new Factory("NotifyModuleLifecycle.java",
        NotifyModuleLifecycle.class);
    asyncPart = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("4", "async", "com" +
        ".zaldevex.ziroomcustomer.notify.NotifyModuleLifecycle", "", "", "", "void"), 22);
    createAllPart = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("0", "createAll", "com" +
        ".zaldevex.ziroomcustomer.notify.NotifyModuleLifecycle", "", "", "", "void"), 26);
    deleteAllPart = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("0", "deleteAll", "com" +
        ".zaldevex.ziroomcustomer.notify.NotifyModuleLifecycle", "", "", "", "void"), 42);
    deleteGroupPart = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("a", "deleteGroup",
        "com.zaldevex.ziroomcustomer.notify.NotifyModuleLifecycle", "android.app" + ".NotificationManager:java.lang.String",
        "nm:groupName", "", "void"), 59);
    createGroupPart = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("a", "createGroup",
        "com.zaldevex.ziroomcustomer.notify.NotifyModuleLifecycle", "android.app" + ".NotificationManager:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
        "nm:groupID:groupName:channelID:channelName", "", "void"), 64);
  }

  @Override
  protected void async() {
    try {
      // The JoinPoint uses this as both this and target; rethrow lets any Throwable from the
      // advice leave unwrapped.
      TraceAspect.aspectOf().around(new CreateAllClosure(new Object[]{this, Factory.makeJP(asyncPart, this, this)}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  void createAllChannels() {
    try {
      TraceAspect.aspectOf().around(new CreateDefaultChannelsClosure(new Object[]{this, Factory.makeJP(createAllPart, this, this)}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static void createGroup(NotificationManager nm, String groupID, String groupName,
                                  String channelID, String channelName) {
    try {
      // Static, so the JoinPoint has null this and target; the five arguments fill both the
      // closure state and the JoinPoint's argument array in the same order.
      TraceAspect.aspectOf().around(new CreateGroupClosure(new Object[]{nm, groupID, groupName, channelID, channelName, Factory.makeJP(createGroupPart, null, null, new Object[]{nm, groupID, groupName, channelID, channelName})}).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void createNotificationGroup(NotificationManager nm, String groupID, String groupName,
                                            String channelID, String channelName, JoinPoint joinPoint) {
    NotificationChannelGroup group = new NotificationChannelGroup(groupID, groupName);
    // The group is registered before the channel that names it through setGroup.
    nm.createNotificationChannelGroup(group);
    // Every channel gets default importance and its name doubles as its description.
    NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    channel.setDescription(channelName);
    channel.setGroup(group.getId());
    nm.createNotificationChannel(channel);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown without wrapping.
    throw (T) thrown;
  }
}
