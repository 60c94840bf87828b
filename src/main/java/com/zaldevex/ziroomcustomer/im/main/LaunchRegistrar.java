/*
 * Keeps a single registry that maps launch flags, scenes or flag-and-scene pairs to
 * DefaultLaunchIntentListener objects and finds the listener for a given flag and scene. Each
 * entry point builds a JoinPoint from a static part prepared in initJoinPoints. It then hands a
 * closure to TraceAspect's around advice, and the closure calls the matching static Body method
 * that does the work. Registration stores two forms of every key: a hash-based check key in
 * registeredKeys, used only to reject overlaps, and a readable key in listenersByKey, used for
 * lookup. Throwables from the advice chain pass to callers unchanged through rethrow.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.text.TextUtils;

import com.zaldevex.TraceAspect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * im拉起监听注册类,按flag和scene存储并查找拉起界面的监听
 */
public class LaunchRegistrar {
    /**
     * Each part describes one traced method; it is set once by initJoinPoints and handed to
     * Factory.makeJP on every call of that method.
     */
    private static JoinPoint.StaticPart addListenerPart = null;
    private static JoinPoint.StaticPart addListenersPart = null;
    private static JoinPoint.StaticPart recordRegisterPart = null;
    private static JoinPoint.StaticPart getListenerPart = null;

    /**
     * Check keys look like hash(flag)&&hash(scene), hash(flag) or hash(scene). Copy-on-write lets
     * recordRegisterBody loop over a snapshot while other threads add keys.
     */
    private List<String> registeredKeys = new CopyOnWriteArrayList<>();

    /**
     * Readable keys (flag&&scene, flag or scene) point to their listener;
     * getLaunchIntentListenerBody reads only this map.
     */
    private Map<String, DefaultLaunchIntentListener> listenersByKey = new ConcurrentHashMap<>();

    static {
        // Runs at class initialization, so the join-point parts exist before any wrapper can use
        // them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LaunchRegistrar.java", LaunchRegistrar.class);
        addListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLaunchIntentListener", "com.zaldevex.ziroomcustomer.im.main.LaunchRegistrar",
                "com.zaldevex.ziroomcustomer.im.main.DefaultLaunchIntentListener", "listener", "", "void"), 29);
        addListenersPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "addLaunchIntentListener", "com.zaldevex.ziroomcustomer.im.main.LaunchRegistrar",
                "[Lcom.zaldevex.ziroomcustomer.im.main.DefaultLaunchIntentListener;", "listener", "", "void"), 73);
        recordRegisterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "recordRegister", "com.zaldevex.ziroomcustomer.im.main.LaunchRegistrar",
                "java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.main.DefaultLaunchIntentListener",
                "checkKey:key:listener", "", "void"), 83);
        getListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLaunchIntentListener", "com.zaldevex.ziroomcustomer.im.main.LaunchRegistrar",
                "java.lang.String:java.lang.String", "flag:scene", "",
                "com.zaldevex.ziroomcustomer.im.main.DefaultLaunchIntentListener"), 104);
    }

    /**
     * Delegates to the holder, so the instance is created on first use and access still passes
     * through the aspect.
     */
    public static LaunchRegistrar getInstance() {
        return LaunchRegistrarHolder.accessInstance();
    }

    /**
     * Private, so the only instance is the one LaunchRegistrarHolder builds.
     */
    private LaunchRegistrar() {
    }

    /**
     * Traced entry for one listener; addLaunchIntentListenerBody does the work once the advice
     * proceeds.
     */
    public void addLaunchIntentListener(DefaultLaunchIntentListener listener) {
        try {
            JoinPoint point = Factory.makeJP(addListenerPart, this, this, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] states = {this, listener, point};
            aspect.around(new AddListenerClosure(states).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Expands a listener into keys from its flag and scene lists. With both lists non-empty, every
     * non-empty flag is paired with every non-empty scene; for example, flags ["a"] and scenes
     * ["x","y"] give keys "a&&x" and "a&&y". With only flags, each flag is registered; with only
     * scenes, each scene; with neither, nothing is registered. An overlap makes recordRegister
     * throw IllegalArgumentException, and keys already added in this loop stay registered.
     */
    static final void addLaunchIntentListenerBody(LaunchRegistrar registrar, DefaultLaunchIntentListener listener,
            JoinPoint point) {
        if (listener == null) {
            return;
        }

        List<String> flagList = listener.getFlagList();
        List<String> sceneList = listener.getSceneList();

        if (flagList != null && flagList.size() > 0) {
            if (sceneList != null && sceneList.size() > 0) {
                for (String flag : flagList) {
                    if (TextUtils.isEmpty(flag)) {
                        continue;
                    }
                    for (String scene : sceneList) {
                        if (TextUtils.isEmpty(scene)) {
                            continue;
                        }
                        // The check key joins hash codes while the stored key joins the strings
                        // themselves, so each registration is recorded in both forms.
                        registrar.recordRegister(flag.hashCode() + "&&" + scene.hashCode(), flag + "&&" + scene, listener);
                    }
                }
            } else {
                for (String flag : flagList) {
                    registrar.recordRegister(String.valueOf(flag.hashCode()), flag, listener);
                }
            }

        } else {
            if (sceneList != null && sceneList.size() > 0) {
                for (String scene : sceneList) {
                    registrar.recordRegister(String.valueOf(scene.hashCode()), scene, listener);
                }
            }
        }

    }

    /**
     * Registers the array's listeners in order through the single-listener wrapper, so each one
     * gets its own join point. A clash stops the loop, and the listeners before it stay
     * registered.
     */
    static final void addLaunchIntentListenersBody(LaunchRegistrar registrar, DefaultLaunchIntentListener[] listeners,
            JoinPoint point) {
        for (DefaultLaunchIntentListener listener : listeners) {
            // With a single argument Java chooses the non-varargs overload, so this does not
            // re-enter the array version.
            registrar.addLaunchIntentListener(listener);
        }
    }

    /**
     * Varargs overload; the whole array travels in the closure state to
     * addLaunchIntentListenersBody.
     */
    public void addLaunchIntentListener(DefaultLaunchIntentListener... listeners) {
        try {
            JoinPoint point = Factory.makeJP(addListenersPart, (Object) this, (Object) this, (Object) listeners);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] states = {this, listeners, point};
            aspect.around(new AddListenersClosure(states).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Records one key pair after an overlap check, and an empty readable key is ignored. The check
     * compares by substring containment in both directions, so more than exact repeats clash.
     * Registering flag "a" alone gives the check key hash("a"). Registering "a" with scene "x"
     * later gives a check key that starts with hash("a") and so throws.
     */
    static final void recordRegisterBody(LaunchRegistrar registrar, String checkKey, String key,
            DefaultLaunchIntentListener listener, JoinPoint point) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // With no earlier keys there is nothing to compare against; this branch makes the same two
        // writes as the else branch.
        if (registrar.registeredKeys.size() == 0) {
            registrar.registeredKeys.add(checkKey);
            registrar.listenersByKey.put(key, listener);
        } else {

            for (String registeredKey : registrar.registeredKeys) {
                // The check uses containment rather than equality, so a key that is a substring of
                // the new one, or the reverse, counts as a duplicate.
                if (registeredKey.contains(checkKey) || checkKey.contains(registeredKey)) {
                    throw new IllegalArgumentException("存在重复注册对象:" + registeredKey);
                }
            }

            registrar.registeredKeys.add(checkKey);
            registrar.listenersByKey.put(key, listener);

        }

    }

    /**
     * Private traced wrapper that the expansion loops call with both key forms and the listener.
     */
    private void recordRegister(String checkKey, String key, DefaultLaunchIntentListener listener) {
        try {
            JoinPoint point = Factory.makeJP(recordRegisterPart, this, this, new Object[]{checkKey, key, listener});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] states = {this, checkKey, key, listener, point};
            aspect.around(new RecordRegisterClosure(states).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looks up in a fixed order: the exact flag&&scene pair, then the flag alone, then the scene
     * alone, and returns null when nothing matches or both inputs are empty. For example, flags
     * ["a"] with scenes ["x"] are stored only under "a&&x". So ("a","x") finds the listener, but
     * ("a","y") returns null because no bare "a" entry exists.
     */
    static final DefaultLaunchIntentListener getLaunchIntentListenerBody(LaunchRegistrar registrar, String flag,
            String scene, JoinPoint point) {
        if (TextUtils.isEmpty(flag) && TextUtils.isEmpty(scene)) {
            return null;
        }

        if (registrar.listenersByKey == null) {
            return null;
        }

        // Combined keys were stored only when both parts were present, so the pair is tried only
        // when both are non-empty.
        if (!TextUtils.isEmpty(flag) && !TextUtils.isEmpty(scene)) {
            String key = flag + "&&" + scene;
            if (registrar.listenersByKey.containsKey(key)) {
                return registrar.listenersByKey.get(key);
            }
        }

        if (!TextUtils.isEmpty(flag) && registrar.listenersByKey.containsKey(flag)) {
            return registrar.listenersByKey.get(flag);
        }

        if (!TextUtils.isEmpty(scene) && registrar.listenersByKey.containsKey(scene)) {
            return registrar.listenersByKey.get(scene);
        }

        return null;
    }

    /**
     * Returns whatever the around advice yields, cast to the listener type.
     */
    public DefaultLaunchIntentListener getLaunchIntentListener(String flag, String scene) {
        try {
            JoinPoint point = Factory.makeJP(getListenerPart, this, this, flag, scene);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] states = {this, flag, scene, point};
            return (DefaultLaunchIntentListener) aspect.around(new FindListenerClosure(states).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder class whose static initializer builds INSTANCE once, when the JVM first initializes
     * the class on the first accessInstance call.
     */
    static class LaunchRegistrarHolder {
        private static JoinPoint.StaticPart accessPart = null;
        private static final LaunchRegistrar INSTANCE;

        static {
            // The access join-point part is prepared before the instance is built, so
            // accessInstance can use it.
            initJoinPoints();
            INSTANCE = new LaunchRegistrar();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("LaunchRegistrar.java", LaunchRegistrarHolder.class);
            accessPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                    "com.zaldevex.ziroomcustomer.im.main.LaunchRegistrar$LaunchRegistrarHolder", "", "", "",
                    "com.zaldevex.ziroomcustomer.im.main.LaunchRegistrar"), 17);
        }

        private LaunchRegistrarHolder() {
        }

        /**
         * The closure carries only the join point; the advice returns INSTANCE through
         * accessInstanceBody.
         */
        static LaunchRegistrar accessInstance() {
            try {
                JoinPoint point = Factory.makeJP(accessPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] states = {point};
                return (LaunchRegistrar) aspect.around(new GetInstanceClosure2(states).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final LaunchRegistrar accessInstanceBody(JoinPoint point) {
            return INSTANCE;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
