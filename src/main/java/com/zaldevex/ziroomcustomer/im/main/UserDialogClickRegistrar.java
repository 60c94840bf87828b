/*
 * Keeps one registry mapping a scene key to the listener that handles it, with registration and
 * lookup both routed through TraceAspect. Each public method builds a join point, packs this, its
 * arguments and the join point into a closure, and hands it to TraceAspect.around; the closure's
 * run calls the static worker that touches the map. The single registrar lives in a nested holder
 * class whose static initializer builds it on first use, and getting it also passes through the
 * aspect.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.text.TextUtils;

import com.zaldevex.TraceAspect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户头像等响应处理抽离注册器
 *
 */
public class UserDialogClickRegistrar {

    private static JoinPoint.StaticPart addUserDialogClickListenerStaticPart = null;
    private static JoinPoint.StaticPart getListenerStaticPart = null;

    /**
     * A ConcurrentHashMap, which rejects null keys and values; registerListeners keeps those out
     * by skipping null listeners and empty keys.
     */
    private Map<String, DefaultUserDialogClickListener> listenersByScene;

    static {
        // Must run before any traced call, since makeJP reads the static parts filled in here.
        initJoinPoints();
    }

    // 初始化切面所需的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("UserDialogClickRegistrar.java", UserDialogClickRegistrar.class);
        addUserDialogClickListenerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "addUserDialogClickListener",
                "com.zaldevex.ziroomcustomer.im.main.UserDialogClickRegistrar",
                "[Lcom.zaldevex.ziroomcustomer.im.main.DefaultUserDialogClickListener;", "listeners", "", "void"), 24);
        getListenerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getListener", "com.zaldevex.ziroomcustomer.im.main.UserDialogClickRegistrar",
                "java.lang.String", "key", "", "com.zaldevex.ziroomcustomer.im.main.DefaultUserDialogClickListener"), 36);
    }

    private UserDialogClickRegistrar() {
        listenersByScene = new ConcurrentHashMap<>();
    }

    /**
     * Registers each listener under its scene key, skipping null listeners and empty keys. A key
     * already present, even one seen earlier in the same array, throws IllegalArgumentException,
     * and listeners stored before it stay. Example: [A with "chat", null, B with "chat"] stores A,
     * skips null, then throws on B, leaving "chat" mapped to A.
     */
    static final void registerListeners(UserDialogClickRegistrar registrar, DefaultUserDialogClickListener[] listeners,
                                        JoinPoint joinPoint) {
        for (DefaultUserDialogClickListener listener : listeners) {
            if (listener != null && !TextUtils.isEmpty(listener.getSceneKey())) {
                Map<String, DefaultUserDialogClickListener> listenersByScene = registrar.listenersByScene;
                if (listenersByScene != null && !listenersByScene.containsKey(listener.getSceneKey())) {
                    registrar.listenersByScene.put(listener.getSceneKey(), listener);
                } else if (registrar.listenersByScene.containsKey(listener.getSceneKey())) {
                    throw new IllegalArgumentException("存在重复的scene");
                }
            }
        }
    }

    /**
     * The Object cast passes the listener array as a single join point argument instead of
     * spreading it into separate arguments.
     */
    public void addUserDialogClickListener(DefaultUserDialogClickListener... listeners) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addUserDialogClickListenerStaticPart, (Object) this, (Object) this,
                    (Object) listeners);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, listeners, joinPoint};
            // Registration happens only when the aspect proceeds through this closure.
            aspect.around(new AddUserDialogClickListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice, checked or not, leave this method without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null or empty key or an unknown key, otherwise the mapped listener; the
     * empty check also keeps a null key away from ConcurrentHashMap.get, which would throw.
     * Example: after registering "chat", getListener("chat") returns that listener and
     * getListener("") returns null.
     */
    static final DefaultUserDialogClickListener findListener(UserDialogClickRegistrar registrar, String key,
                                                             JoinPoint joinPoint) {
        if (TextUtils.isEmpty(key) || null == registrar.listenersByScene) {
            return null;
        }
        return registrar.listenersByScene.get(key);
    }

    public DefaultUserDialogClickListener getListener(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getListenerStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return (DefaultUserDialogClickListener) aspect.around(
                    new GetUserDialogClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Every call goes through the aspect and yields the one instance held by
     * UserDialogClickRegistrarHolder.
     */
    public static UserDialogClickRegistrar getInstance() {
        return UserDialogClickRegistrarHolder.accessInstance();
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The JVM runs this class's static initializer once, on first use, so the registrar is built
     * lazily and only once without explicit locking.
     */
    static class UserDialogClickRegistrarHolder {
        private static JoinPoint.StaticPart accessInstanceStaticPart = null;
        private static final UserDialogClickRegistrar instance;

        static {
            initJoinPoints();
            instance = new UserDialogClickRegistrar();
        }

        // 初始化切面所需的连接点信息
        private static void initJoinPoints() {
            Factory factory;
            accessInstanceStaticPart = (factory = new Factory("UserDialogClickRegistrar.java",
                    UserDialogClickRegistrarHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                    "com.zaldevex.ziroomcustomer.im.main.UserDialogClickRegistrar$UserDialogClickRegistrarHolder", "", "",
                    "", "com.zaldevex.ziroomcustomer.im.main.UserDialogClickRegistrar"), 15);
        }

        private UserDialogClickRegistrarHolder() {}

        static UserDialogClickRegistrar accessInstance() {
            try {
                // Static access, so the join point carries no this or target.
                JoinPoint joinPoint = Factory.makeJP(accessInstanceStaticPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                return (UserDialogClickRegistrar) aspect.around(
                        new GetRegistrarInstanceClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Returns the instance built in the static initializer; the join point is not read.
         */
        static final UserDialogClickRegistrar provideInstance(JoinPoint joinPoint) {
            return instance;
        }

        // 不声明受检异常地重新抛出
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
