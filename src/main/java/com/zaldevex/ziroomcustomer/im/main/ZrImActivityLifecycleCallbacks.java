/*
 * Tracks which activities are alive, how many are started, and whether a registered conversation
 * page is paused, and uses these to decide whether a notification for a conversation id should
 * show. A single instance comes from getInstance and implements
 * Application.ActivityLifecycleCallbacks; each callback builds an AspectJ join point, packs this,
 * its arguments and the join point into a closure, and hands it to TraceAspect.around, and the
 * matching static method does the work when the advice proceeds. Conversation pages are registered
 * by class through addConversationActivity.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * acticity生命周期监听实现
 *
 */

public class ZrImActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities created and not yet destroyed, in creation order; static, yet reset by the
     * constructor, which getInstance runs only once.
     */
    private static List<Activity> activities;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile ZrImActivityLifecycleCallbacks instance;
    /**
     * One static part per traced method, all filled in by the static block before any callback can
     * run.
     */
    private static JoinPoint.StaticPart onActivityCreatedStaticPart = null;
    private static JoinPoint.StaticPart onActivityStartedStaticPart = null;
    private static JoinPoint.StaticPart onActivityResumedStaticPart = null;
    private static JoinPoint.StaticPart onActivityPausedStaticPart = null;
    private static JoinPoint.StaticPart onActivityStoppedStaticPart = null;
    private static JoinPoint.StaticPart onActivityDestroyedStaticPart = null;
    private static JoinPoint.StaticPart canShowNotificationStaticPart = null;
    private static JoinPoint.StaticPart addConversationActivityStaticPart = null;
    private static JoinPoint.StaticPart onActivitySaveInstanceStateStaticPart = null;
    /**
     * Started minus stopped activities; 0 means none is started, which isBack reports.
     */
    private int activityCount = 0;
    /**
     * Exact classes that count as conversation pages; a CopyOnWriteArrayList, so contains calls
     * from lifecycle callbacks can iterate while classes are being added.
     */
    private List<Class<? extends ConversationActivity>> conversationPages = new CopyOnWriteArrayList<>();

    private ConversationLifecycleCallback lifecycleCallback;

    static {
        initJoinPoints();
    }

    // 初始化切面所需的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("ZrImActivityLifecycleCallbacks.java", ZrImActivityLifecycleCallbacks.class);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks",
                "android.app.Activity:android.os.Bundle", "activity:bundle", "", "void"), 45);
        onActivityStartedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityStarted",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "android.app.Activity", "activity",
                "", "void"), 50);
        onActivityResumedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResumed",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "android.app.Activity", "activity",
                "", "void"), 55);
        onActivityPausedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityPaused",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "android.app.Activity", "activity",
                "", "void"), 65);
        onActivityStoppedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityStopped",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "android.app.Activity", "activity",
                "", "void"), 71);
        onActivityDestroyedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityDestroyed",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "android.app.Activity", "activity",
                "", "void"), 76);
        canShowNotificationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canShowNotification",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "java.lang.String", "id", "",
                "boolean"), 88);
        addConversationActivityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "addConversationActivity",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks", "[Ljava.lang.Class;",
                "activityClass", "", "void"), 112);
        onActivitySaveInstanceStateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivitySaveInstanceState",
                "com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks",
                "android.app.Activity:android.os.Bundle", "activity:outState", "", "void"), 134);
    }

    /**
     * Receives every resumed activity, after the paused flag has been updated for it.
     */
    public interface ConversationLifecycleCallback {
        void onActivityResumed(Activity activity);
    }

    /**
     * The unlocked check skips locking once the instance exists; the second check inside the lock
     * stops two threads that both saw null from building two instances.
     */
    public static ZrImActivityLifecycleCallbacks getInstance() {
        if (instance == null) {
            synchronized (ZrImActivityLifecycleCallbacks.class) {
                if (instance == null) {
                    instance = new ZrImActivityLifecycleCallbacks();
                }
            }
        }
        return instance;
    }

    /**
     * True while a registered conversation page is paused; set by handlePaused and handleResumed,
     * and writable directly through the setter.
     */
    public boolean isConversationPaused;

    public void setIsConversationPaused(boolean isConversationPaused) {
        this.isConversationPaused = isConversationPaused;
    }

    /**
     * Private so only getInstance builds it, which keeps the static list from being reset after
     * activities were recorded.
     */
    private ZrImActivityLifecycleCallbacks() {
        activities = new ArrayList<>();
    }

    /**
     * Every callback below follows the same pattern: a join point with the arguments, state {this,
     * arguments, join point}, and a closure handed to the aspect; the state order must match the
     * casts in the matching closure.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, activity, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, savedInstanceState, joinPoint};
            aspect.around(new OnActivityCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityStartedStaticPart, this, this, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, joinPoint};
            aspect.around(new OnActivityStartedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResumedStaticPart, this, this, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, joinPoint};
            aspect.around(new OnActivityResumedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityPausedStaticPart, this, this, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, joinPoint};
            aspect.around(new OnActivityPausedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityStoppedStaticPart, this, this, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, joinPoint};
            aspect.around(new OnActivityStoppedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivitySaveInstanceStateStaticPart, this, this, activity, outState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, outState, joinPoint};
            aspect.around(new OnActivitySaveInstanceStateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityDestroyedStaticPart, this, this, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activity, joinPoint};
            aspect.around(new OnActivityDestroyedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true unless the top live activity is an unpaused registered conversation page
     * already showing this conversation id.
     */
    public boolean canShowNotification(String conversationId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(canShowNotificationStaticPart, this, this, conversationId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, conversationId, joinPoint};
            // The advice's Object result is unboxed here, after the closure boxed
            // shouldShowNotification's boolean.
            return Conversions.booleanValue(
                    aspect.around(new CanShowNotificationClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Appends in creation order, so the most recently created live activity sits at the end; the
     * bundle and join point are not used.
     */
    static final void addActivity(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                  Bundle savedInstanceState, JoinPoint joinPoint) {
        ZrImActivityLifecycleCallbacks.activities.add(activity);
    }

    static final void incrementActivityCount(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                             JoinPoint joinPoint) {
        callbacks.activityCount++;
    }

    /**
     * Removes the first entry equal to the activity; an activity never added leaves the list
     * unchanged.
     */
    static final void removeActivity(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                     JoinPoint joinPoint) {
        ZrImActivityLifecycleCallbacks.activities.remove(activity);
    }

    /**
     * Matching uses the exact class, so a subclass of a registered page clears the flag only if it
     * is registered itself. The callback is read into a local once, so a concurrent
     * setLifecycleCallback(null) cannot null it between the check and the call.
     */
    static final void handleResumed(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                    JoinPoint joinPoint) {
        if (callbacks.conversationPages.contains(activity.getClass())) {
            callbacks.isConversationPaused = false;
        }

        ConversationLifecycleCallback lifecycleCallback = callbacks.lifecycleCallback;
        if (null != lifecycleCallback) {
            lifecycleCallback.onActivityResumed(activity);
        }
    }

    /**
     * Sets the flag only for registered page classes; pausing any other activity leaves it as it
     * was. Example: a registered page pauses, then a second, unregistered activity pauses: the
     * flag stays true until the page resumes.
     */
    static final void handlePaused(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                   JoinPoint joinPoint) {
        if (callbacks.conversationPages.contains(activity.getClass())) {
            callbacks.isConversationPaused = true;
        }
    }

    /**
     * Empty body: saving instance state changes nothing tracked here.
     */
    static final void handleSaveInstanceState(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                              Bundle outState, JoinPoint joinPoint) {
    }

    /**
     * Pairs with incrementActivityCount; the count is not clamped, so isBack is true only at
     * exactly 0.
     */
    static final void decrementActivityCount(ZrImActivityLifecycleCallbacks callbacks, Activity activity,
                                             JoinPoint joinPoint) {
        callbacks.activityCount--;
    }

    /**
     * The cast is reached only when the top activity's class is registered, and every registered
     * class extends ConversationActivity. With no live activity it returns true without calling
     * getCur.
     */
    static final boolean shouldShowNotification(ZrImActivityLifecycleCallbacks callbacks, String conversationId,
                                                JoinPoint joinPoint) {
        // Short-circuit order matters: the empty check comes first so getCur is non-null in later
        // terms, and the class check comes before the cast. Example: top is a registered, unpaused
        // page showing "c1": id "c2" gives true, "c1" gives false. A null conversationId never
        // matches.
        return callbacks.isActivityListEmpty() ||
                !callbacks.conversationPages.contains(callbacks.getCur().getClass()) || callbacks.isConversationPaused ||
                !((ConversationActivity) callbacks.getCur()).getConversation().getConversationId().equals(conversationId);
    }

    /**
     * Null when no activity is alive, as the callers that check for null expect.
     */
    public Activity getCur() {
        // 返回最后加入且未销毁的Activity
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * True before any activity is created and after every created one is destroyed;
     * shouldShowNotification checks it before calling getCur.
     */
    public boolean isActivityListEmpty() {
        return activities.isEmpty();
    }

    /**
     * Example: two activities started and one stopped leaves 1, so false; after the second stops,
     * 0 gives true. Also true before any activity starts.
     */
    public boolean isBack() {
        return 0 == activityCount;
    }

    /**
     * 聊天页列表
     */
    public List<Class<? extends ConversationActivity>> getConversationPageList() {
        // Returns the field itself, not a copy, so a caller adding to it changes which classes
        // count as conversation pages.
        return conversationPages;
      }

    /**
     * Already registered classes are skipped, so repeating one is harmless; the Object cast passes
     * the array as a single join point argument.
     */
    public void addConversationActivity(Class<? extends ConversationActivity>... activityClass) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addConversationActivityStaticPart, (Object) this, (Object) this,
                    (Object) activityClass);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, activityClass, joinPoint};
            aspect.around(new AddConversationActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ConversationLifecycleCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    /**
     * Replaces any previous callback; null stops forwarding resumed activities.
     */
    public void setLifecycleCallback(ConversationLifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    /**
     * Appends each class not yet present, keeping first-seen order. Example: registering A, B, A
     * stores [A, B].
     */
    static final void addConversationPages(ZrImActivityLifecycleCallbacks callbacks, Class[] activityClass,
                                           JoinPoint joinPoint) {
        for (Class clz : activityClass) {
            if (null != callbacks.conversationPages && !callbacks.conversationPages.contains(clz)) {
                callbacks.conversationPages.add(clz);
            }
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable propagates unwrapped even when it is
        // checked.
        throw (T) thrown;
    }

}
