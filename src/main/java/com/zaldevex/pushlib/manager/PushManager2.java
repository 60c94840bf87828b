/*
 * Gives the app one PushManager2 that sets up logging, push channels, the default message handler
 * and the broadcast receiver, binds and unbinds the user's alias, and unregisters the broadcast
 * receiver. Each public method follows one pattern: it builds a JoinPoint from a StaticPart
 * prepared in the static initialiser, packs its arguments plus that join point into a matching
 * closure, and hands it to TraceAspect.around. The real work sits in the static methods those
 * closures call, so it runs only when the aspect proceeds. getInstance must come first, since the
 * stored context comes from it.
 */
package com.zaldevex.pushlib.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.activity.PushRouterActivity;
import com.zaldevex.pushlib.aspect2.DefaultReceiver;
import com.zaldevex.pushlib.bean.PushBinding;
import com.zaldevex.pushlib.controller.PushController;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.PushConfig;
import com.zaldevex.pushlib.core.PushSubject;
import com.zaldevex.pushlib.okhttp.OkHttpManager;
import com.zaldevex.pushlib.threading.SharedPrefUtil;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PushManager2 {

    /**
     * Descriptions of the six traced methods, set once by the static initialiser before any method
     * can run; each call builds a fresh JoinPoint from one of them for TraceAspect.
     */
    private static JoinPoint.StaticPart getInstancePart;
    private static JoinPoint.StaticPart initLoggerPart;
    private static JoinPoint.StaticPart initPart;
    private static JoinPoint.StaticPart bindPushPart;
    private static JoinPoint.StaticPart unInitPart;
    private static JoinPoint.StaticPart unbindPushPart;

    /**
     * Context from the first getInstance call; the power service, HTTP client, shared preferences
     * and push controller are all reached through it.
     */
    private Context context;
    /**
     * Volatile so the double-checked locking in createInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static PushManager2 instance = null;

    static {
        initStaticParts();
    }

    // Describes the traced methods for the join points handed to the aspect
    private static void initStaticParts() {
        // Each StaticPart records the method's modifiers, name, declaring type, parameter types
        // and names and return type, which TraceAspect can read from the join point.
        Factory factory = new Factory("PushManager.java", PushManager2.class);
        getInstancePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance", "com.zaldevex.pushlib.manager.PushManager",
                "android.content.Context", "context", "", "com.zaldevex.pushlib.manager.PushManager"), 41);
        initLoggerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initLogger", "com.zaldevex.pushlib.manager.PushManager", "", "", "", "void"), 52);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.pushlib.manager.PushManager",
                "boolean:boolean:java.lang.Class", "isOpenLog:isTestENV:launcherActivity", "", "void"), 77);
        bindPushPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindPush", "com.zaldevex.pushlib.manager.PushManager",
                "java.lang.String:java.lang.String:java.lang.String", "uid:alias:account", "", "void"), 104);
        unInitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unInit", "com.zaldevex.pushlib.manager.PushManager", "", "", "", "void"), 118);
        unbindPushPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbindPush", "com.zaldevex.pushlib.manager.PushManager", "", "", "", "void"), 122);
    }

    private PushManager2(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from both constructing one. Later contexts are ignored,
     * so the first caller's context is kept for the life of the process.
     */
    static final PushManager2 createInstance(Context context, JoinPoint point) {
        if (instance == null) {
            synchronized (PushManager2.class) {
                if (instance == null) {
                    instance = new PushManager2(context);
                }
            }
        }
        return instance;
    }

    /**
     * A static method, so the join point has null this and target; the result is whatever
     * TraceAspect.around returns, cast to PushManager2, which is createInstance's value when the
     * aspect proceeds.
     */
    public static PushManager2 getInstance(Context context) {
        try {
            JoinPoint point = Factory.makeJP(getInstancePart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, point};
            return (PushManager2) aspect.around(new GetInstanceClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called only from initImpl, and only when isOpenLog is true; routed through TraceAspect like
     * the public methods.
     */
    private void initLogger() {
        try {
            JoinPoint point = Factory.makeJP(initLoggerPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new InitLoggerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setupLogger(PushManager2 manager, JoinPoint point) {
        // Each call adds one more adapter to Logger and nothing here removes earlier ones, so
        // repeated init calls with logging on keep adding adapters.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(2)         //方法数显示多少行
                .methodOffset(7)        //隐藏内部方法调用到偏移量
                .tag("PUSH:")         //每个logger的全局tag
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * Runs the setup in a fixed order: hold a wake lock, set the HTTP test flag, optionally add
     * logging, choose channels, register the default handler and broadcast receiver, start the
     * push controller, then release the lock.
     */
    static final void initImpl(PushManager2 manager, boolean isOpenLog, boolean isTestENV, Class launcherActivity, JoinPoint point) {

        PowerManager pm = (PowerManager) manager.context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock tagged with the class name keeps the CPU awake during setup; it is
        // not reference counted, so the one release at the end frees it however many times it was
        // acquired.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, manager.getClass().getName());
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        //设置是否为测试环境
        OkHttpManager.getInstance(manager.context).setDebug(isTestENV);
        //初始化日志
        if (isOpenLog) {
            manager.initLogger();
        }

        //这里注册推送提供方
        ArrayList<PushChannel> clients = new ArrayList<>();
        // EMQ is added only when PushConfig has a non-empty MQ app id, with null counted as empty;
        // GETUI is always added after it, so the list is either [EMQ, GETUI] or [GETUI].
        if (!TextUtils.isEmpty(PushConfig.getInstance().getMQ_APP_ID())) {
            clients.add(PushChannel.EMQ);
        }
        clients.add(PushChannel.GETUI);
        // The default handler is registered for PushSubject.DEFAULT before PushController.init;
        // addReceiver keeps duplicates, so every extra init call adds another DEFAULT entry and
        // each message on that subject is then delivered once per entry.
        PushRouter.resisterReceiver(PushSubject.DEFAULT, DefaultReceiver.getInstance(launcherActivity));
        BroadcastManager.getInstance().registerReceiver();
        //初始化推送
        PushController.getInstance().init(manager.context, clients);

        Intent intent = new Intent(manager.context, PushRouterActivity.class);
        intent.setPackage(manager.context.getApplicationInfo().packageName);
        intent.setComponent(new ComponentName(manager.context.getApplicationInfo().packageName, PushRouterActivity.class.getName()));
        intent.setAction("android.intent.action.zaldevex.push");
        Logger.e(intent.toUri(1));
        wakeLock.release();

    }

    /**
     * Both flags are boxed with Conversions.booleanObject, once for the join point's argument
     * array and once for closure state slots 1 and 2.
     */
    public void init(boolean isOpenLog, boolean isTestENV, Class launcherActivity) {
        try {
            JoinPoint point = Factory.makeJP(initPart, this, this,
                    new Object[]{Conversions.booleanObject(isOpenLog), Conversions.booleanObject(isTestENV), launcherActivity});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isOpenLog), Conversions.booleanObject(isTestENV), launcherActivity, point};
            aspect.around(new InitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null or empty uid or alias only logs an error and returns before anything is stored;
     * account is not checked and is saved as given, even when null or empty.
     */
    static final void bindPushImpl(PushManager2 manager, String uid, String alias, String account, JoinPoint point) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(alias)) {
            Logger.e("推送绑定用户名失败");
            return;
        }
        // The stored binding is read, its alias, uid and account replaced and saved before
        // PushController is asked to set the alias, so the saved values stay updated even if
        // setAlias then throws.
        PushBinding pushBinding = SharedPrefUtil.getPushInfo(manager.context);
        pushBinding.setAlias(alias);
        pushBinding.setUid(uid);
        pushBinding.setAccount(account);
        SharedPrefUtil.savePushInfo(manager.context, pushBinding);
        Logger.e("用户登录成功,alias: " + alias + " ,开始设置别名,uid " + uid);
        PushController.getInstance().setAlias(alias);
    }

    /**
     * 绑定推送别名，uid 与 alias 为必须
     *
     * @param uid     用户唯一id
     * @param alias   别名
     * @param account 用户账号
     */
    public void bindPush(String uid, String alias, String account) {
        try {
            JoinPoint point = Factory.makeJP(bindPushPart, this, this, new Object[]{uid, alias, account});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, uid, alias, account, point};
            aspect.around(new BindPushClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only unregisters the broadcast receiver; handlers in PushRouter, including the DEFAULT one
     * added by initImpl, stay registered.
     */
    static final void unInitImpl(PushManager2 manager, JoinPoint point) {
        BroadcastManager.getInstance().unRegisterReceiver();
    }

    public void unInit() {
        try {
            JoinPoint point = Factory.makeJP(unInitPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new UnInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delegates entirely to PushController; the binding that bindPushImpl saved in shared
     * preferences is not cleared here.
     */
    static final void unbindPushImpl(PushManager2 manager, JoinPoint point) {
        PushController.getInstance().unBindPush();
    }

    public void unbindPush() {
        try {
            JoinPoint point = Factory.makeJP(unbindPushPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new UnbindPushClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable,
        // checked or not, propagates unchanged; the RuntimeException return type only lets callers
        // write throw rethrow(...) so the compiler sees the catch block end.
        throw (T) thrown;
    }


}
