/*
 * Keeps string-keyed settings in a per-instance map where each key can be written once. The public
 * set and typed getters never touch the map directly. Each builds a join point from a static part
 * made in the class initializer and passes a closure to TraceAspect's around advice. That closure
 * then calls the matching package-level static body. The fixed-key accessors at the end read the
 * map without the advice.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import java.util.HashMap;
import java.util.Map;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MLEnvironment {
    /**
     * One join-point description per advised public method, built once and reused on every call to
     * that method.
     */
    private static JoinPoint.StaticPart setStaticPart = null;
    private static JoinPoint.StaticPart getStringStaticPart = null;
    private static JoinPoint.StaticPart getIntStaticPart = null;
    private static JoinPoint.StaticPart getBooleanStaticPart = null;
    private static JoinPoint.StaticPart getLongStaticPart = null;
    private static JoinPoint.StaticPart getFloatStaticPart = null;
    private static JoinPoint.StaticPart getDoubleStaticPart = null;
    /**
     * The only writer is putValue, reached through set, so the fixed-key getters below depend on
     * their keys having been set that way.
     */
    private Map<String, Object> values = new HashMap<>();

    static {
        // Runs before any instance exists, so every static part is non-null by the time an
        // accessor builds a join point from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each makeSJP records a method-execution join point with the method's name, declaring
        // type, parameter types and names, and return type, bound to this class.
        Factory factory = new Factory("MLEnvironment.java", MLEnvironment.class);
        setStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "set", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String:java.lang.Object", "key:value", "", "void"), 25);
        getStringStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String", "key", "", "java.lang.String"), 33);
        getIntStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInt", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String", "key", "", "int"), 37);
        getBooleanStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBoolean", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String", "key", "", "boolean"), 41);
        getLongStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLong", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String", "key", "", "long"), 45);
        getFloatStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFloat", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String", "key", "", "float"), 49);
        getDoubleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDouble", "com.zaldevex.ziroomcustomer.module.lifecycle.MLEnvironment",
                "java.lang.String", "key", "", "double"), 53);
    }

    // Each public accessor hands its body to TraceAspect as an around closure.
    final static void putValue(MLEnvironment env, String key, Object value, JoinPoint joinPoint) {
        // Makes every key write-once, even for an equal value; for example set("DEBUG", true)
        // followed by set("DEBUG", false) throws. A null key is also allowed once, since HashMap
        // accepts it.
        if (env.values.containsKey(key))
            throw new RuntimeException(String.format("key [ %s ] already set", key));

        env.values.put(key, value);
    }

    public void set(String key, Object value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStaticPart, this, this, key, value);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index order must match SetValueClosure.run: environment, key, value, join point.
            Object[] state = {this, key, value, joinPoint};
            // The store happens only inside the closure, so if the advice does not proceed,
            // nothing is stored.
            aspect.around(new SetValueClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The duplicate-key RuntimeException from putValue, like anything else the advice
            // throws, reaches the caller unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null for an absent key; a non-String value under the key throws ClassCastException.
     */
    final static String getValue(MLEnvironment env, String key, JoinPoint joinPoint) {
        return (String) env.values.get(key);
    }

    public String getString(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getStringStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return (String) aspect.around(new GetStringClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static int getIntValue(MLEnvironment env, String key, JoinPoint joinPoint) {
        // Unboxes the stored object, so the key must hold an Integer. A missing key throws
        // NullPointerException, and set("n", 5L) followed by getInt("n") throws
        // ClassCastException.
        return (Integer) env.values.get(key);
    }

    public int getInt(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getIntStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return Conversions.intValue(aspect.around(new GetIntClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static boolean getBooleanValue(MLEnvironment env, String key, JoinPoint joinPoint) {
        // Same rule as getIntValue: the key must hold a Boolean.
        return (Boolean) env.values.get(key);
    }

    public boolean getBoolean(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getBooleanStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return Conversions.booleanValue(aspect.around(new GetBooleanClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static long getLongValue(MLEnvironment env, String key, JoinPoint joinPoint) {
        return (Long) env.values.get(key);
    }

    public long getLong(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLongStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return Conversions.longValue(aspect.around(new GetLongClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static float getFloatValue(MLEnvironment env, String key, JoinPoint joinPoint) {
        return (Float) env.values.get(key);
    }

    public float getFloat(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getFloatStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return Conversions.floatValue(aspect.around(new GetFloatClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static double getDoubleValue(MLEnvironment env, String key, JoinPoint joinPoint) {
        // No widening happens: a Float or Integer stored under the key throws ClassCastException
        // instead of becoming a double.
        return (Double) env.values.get(key);
    }

    public double getDouble(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDoubleStaticPart, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            return Conversions.doubleValue(aspect.around(new GetDoubleClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Direct map read, so TraceAspect never sees it; returns null if "process" was never set.
     */
    public String getProcess() {
        return (String) values.get("process");
    }

    public boolean isDebug() {
        // DEBUG must already be set to a Boolean, or unboxing fails.
        return (Boolean) values.get("DEBUG");
    }

    public String getApplicationId() {
        return (String) values.get("APPLICATION_ID");
    }

    public int getVersionCode() {
        // VERSION_CODE must be stored as an Integer; if it is absent, unboxing throws.
        return (Integer) values.get("VERSION_CODE");
    }

    public String getVersionName() {
        return (String) values.get("VERSION_NAME");
    }

    public String getBuildType() {
        return (String) values.get("BUILD_TYPE");
    }

    public String getFlavor() {
        return (String) values.get("FLAVOR");
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers infer T as RuntimeException, so checked throwables pass through undeclared, and
        // the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
