/*
 * Sets up the push library, binds and unbinds the current account, and creates the notification
 * channel. Each of init, bind, unBind and createNotificationChannel builds a JoinPoint from a
 * static part prepared in the static initializer. It packs itself and its arguments into a
 * matching closure and passes that closure to TraceAspect.around. The closure's run then calls the
 * static *Impl method that does the real work. The single instance lives in the nested Holder, and
 * lookups of it go through the same advice. bind creates the channel itself before binding, and
 * init registers PushMsgHandler as the receiver for PUSH messages.
 */
package com.zaldevex.android.manager.push.pushmodule;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.Md5Util;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.splash.SplashActivity;
import com.zaldevex.pushlib.core.PushSubject;
import com.zaldevex.pushlib.manager.PushManager2;
import com.zaldevex.pushlib.manager.PushRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 推送系统的统一帮助类
 * 1. 初始化
 * 2. 账号绑定，账号解绑，alias设置
 * 各方法的实际逻辑交给TraceAspect环绕执行
 */

public class PushModuleHelper {

    /**
     * Returns Holder's single instance, going through Holder.get, so the lookup is also passed to
     * TraceAspect's advice.
     */
    public static PushModuleHelper getInstance() {
        return Holder.get();
    }

    /**
     * Runs initImpl through the aspect; any Throwable from the advice, checked or not, is rethrown
     * unchanged by rethrow.
     */
    public void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match the casts in InitClosure.run, with state[0] the helper and state[1]
            // the join point; swapping them fails with ClassCastException there.
            Object[] args = {this, joinPoint};
            aspect.around(new InitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 账号绑定
     * @param userName 用户名，其MD5值作为alias
     */
    public void bind(String userName) {
        try {
            // The join point records userName as its argument, so the advice can see the value
            // being bound.
            JoinPoint joinPoint = Factory.makeJP(bindPoint, this, this, userName);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Layout expected by BindClosure.run: helper first, then userName, then the join
            // point.
            Object[] args = {this, userName, joinPoint};
            aspect.around(new BindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 解绑账号
    public void unBind() {
        // Runs unBindImpl through the aspect, following the same pattern as init.
        try {
            JoinPoint joinPoint = Factory.makeJP(unBindPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new UnBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Private and called only from bindImpl, so a channel is created on every bind; it still
     * passes through TraceAspect like the public methods.
     */
    private void createNotificationChannel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createChannelPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new CreateChannelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the lazily created singleton. The JVM initializes Holder once, on first use, so
     * instance is built exactly once even when getInstance is called concurrently.
     */
    static class Holder {
        private static JoinPoint.StaticPart accessPoint;
        private static PushModuleHelper instance;

        static {
            // Sets accessPoint before instance is created, so the static part is ready before any
            // get call can build a join point.
            initStaticParts();
            instance = new PushModuleHelper();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("PushModuleHelper.java", Holder.class);
            // Static part for the accessor that the singleton lookup is reported as; get reuses it
            // for every join point it builds.
            accessPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.android.manager.push.pushmodule.PushModuleHelper$Holder", "", "", "",
                    "com.zaldevex.android.manager.push.pushmodule.PushModuleHelper"), 33);
        }

        private Holder() {
        }

        /**
         * Builds a static join point with no this or target, runs it through TraceAspect and casts
         * whatever the advice returns. The result is the singleton only when the advice proceeds
         * and returns the closure's value.
         */
        static PushModuleHelper get() {
            try {
                JoinPoint joinPoint = Factory.makeJP(accessPoint, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {joinPoint};
                return (PushModuleHelper) aspect.around(new HolderAccessClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Body reached through HolderAccessClosure; the join point argument is ignored and the
         * stored instance is returned.
         */
        static final PushModuleHelper get(JoinPoint joinPoint) {
            return instance;
        }

        /**
         * Throws any Throwable without declaring it, because the cast to T is unchecked and so
         * checked exceptions pass through. The RuntimeException return type only lets callers
         * write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // 切面用到的连接点静态信息
    private static JoinPoint.StaticPart initPoint;
    private static JoinPoint.StaticPart bindPoint;
    private static JoinPoint.StaticPart unBindPoint;
    private static JoinPoint.StaticPart createChannelPoint;

    static {
        // Runs when the class loads, before any instance exists, so all four static parts are set
        // before the entry methods build join points from them.
        initStaticParts();
    }

    /**
     * Each static part records one woven method's modifiers, name, declaring type, parameters and
     * return type, and is shared by every call of that method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PushModuleHelper.java", PushModuleHelper.class);
        initPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.android.manager.push.pushmodule.PushModuleHelper", "", "", "",
                "void"), 38);
        bindPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bind", "com.zaldevex.android.manager.push.pushmodule.PushModuleHelper",
                "java.lang.String", "user_name", "", "void"), 63);
        unBindPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unBind", "com.zaldevex.android.manager.push.pushmodule.PushModuleHelper", "", "",
                "", "void"), 75);
        createChannelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createNotificationChannel",
                "com.zaldevex.android.manager.push.pushmodule.PushModuleHelper", "", "", "", "void"), 82);
    }

    /**
     * init的实际逻辑
     */
    static final void initImpl(PushModuleHelper helper, JoinPoint joinPoint) {
        LogUtil2.d("PushModuleHelper", "init");
        // Looks up PushManager2 using the application context stored in UserPreferences; bindImpl
        // and unBindImpl look it up the same way.
        PushManager2 pushManager = PushManager2.getInstance(UserPreferences.appContext);
        pushManager.init(true, false, SplashActivity.class);
        // 注册推送消息接收器
        PushRouter.resisterReceiver(PushSubject.PUSH, PushMsgHandler.getInstance());
    }

    /**
     * bind的实际逻辑
     */
    static final void bindImpl(PushModuleHelper helper, String userName, JoinPoint joinPoint) {
        // Creating the channel first means it exists before binding starts; below Android 8.0 this
        // step returns without doing anything.
        helper.createNotificationChannel();

        // The alias is the MD5 of userName, not the name itself, so the same userName always
        // yields the same alias.
        String alias = Md5Util.getMD5Str(userName);
        // uid and account come from stored preferences, not from userName, so they reflect
        // whatever account data is saved there at bind time.
        String uid = UserPreferences.getUser_account();
        String account = UserPreferences.getAgentPhone();
        LogUtil2.d("PushModuleHelper", "bind alias:" + alias + " uid:" + uid + " account:" + account);
        PushManager2 pushManager = PushManager2.getInstance(UserPreferences.appContext);
        pushManager.bindPush(uid, alias, account);
    }

    /**
     * unBind的实际逻辑
     */
    static final void unBindImpl(PushModuleHelper helper, JoinPoint joinPoint) {
        LogUtil2.d("PushModuleHelper", "unBind");
        PushManager2 pushManager = PushManager2.getInstance(UserPreferences.appContext);
        // Unbinds through PushManager2, looked up again from the application context rather than
        // kept from init.
        pushManager.unbindPush();
    }

    /**
     * 创建notification channel. 这是为了配合8.0手机
     */
    static final void createChannelImpl(PushModuleHelper helper, JoinPoint joinPoint) {
        // Returns before NotificationChannel is touched, since that class only exists from Android
        // 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Android 8.0版本以下的手机不支持通知channel功能
            return ;
        }
        // Creating a channel with an existing id updates that channel instead of adding a
        // duplicate, so repeating this on every bind leaves a single channel.
        NotificationManager manager = (NotificationManager) UserPreferences.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("ZALDEVEX_MANAGER", "会话消息", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);

        // 创建im的channel group
        NotificationChannelGroup group = new NotificationChannelGroup("IM", "im");
        // As with channels, registering a group with an id that already exists updates the group
        // rather than adding a second one.
        manager.createNotificationChannelGroup(group);
    }

    /**
     * Same unchecked rethrow as Holder.rethrow, used by the four entry methods of the outer class.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
