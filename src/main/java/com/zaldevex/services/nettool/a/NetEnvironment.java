/*
 * Records the selected network environment type and an Android Context in static fields, and
 * resolves the current NetEnv and base URL from that type. setNetEnv and cacheENV don't do their
 * work directly. Each builds a JoinPoint and a closure and hands them to TraceAspect.around; when
 * run, the closures call recordContext or persistNetEnv. The order of calls matters: persistNetEnv
 * saves nothing until setNetEnv's closure has recorded a context.
 */
package com.zaldevex.services.nettool.a;

import android.content.Context;

import com.zaldevex.TraceAspect;
import com.zaldevex.services.nettool.b.NetEnvPreferencesAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 初始化网络环境
 */
public class NetEnvironment {
    /**
     * Set only by recordContext; persistNetEnv reads it to reach preferences.
     */
    private static Context context;
    private static JoinPoint.StaticPart setNetEnvPoint = null;
    private static JoinPoint.StaticPart cacheEnvPoint = null;
    private static volatile NetEnvironment instance;
    /**
     * Holds -1 until recordContext runs, so getCurrentEnv and getCurrentBaseUrl pass -1 to
     * NetEnv.getNetEnvByType if called earlier.
     */
    private static int envType;

    /**
     * This is setNetEnv's real work, reached through SetNetEnvClosure.run: it stores the context
     * and type in the static fields.
     */
    static final void recordContext(NetEnvironment ajc$this, Context context, int netEnv, JoinPoint joinPoint) {
        NetEnvironment.context = context;
        envType = netEnv;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // The join-point templates must exist before setNetEnv or cacheENV can build a JoinPoint
        // from them.
        initJoinPoints();
        instance = null;
        envType = -1;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetEnvironment.java", NetEnvironment.class);
        setNetEnvPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setNetEnv", "com.zaldevex.services.nettool.net.NetEnvironment", "android.content.Context:int", "context:netEnv", "", "void"), 23);
        cacheEnvPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "cacheENV", "com.zaldevex.services.nettool.net.NetEnvironment", "com.zaldevex.services.nettool.net.NET_ENV", "netEnv", "", "void"), 59);
    }

    private NetEnvironment() {
    }

    /**
     * Double-checked locking: the field is volatile, so a thread that sees it non-null also sees a
     * fully built instance.
     */
    public static NetEnvironment getInstance() {
        if (instance == null) {
            synchronized (NetEnvironment.class) {
                if (instance == null) {
                    instance = new NetEnvironment();
                }
            }
        }
        return instance;
    }

    public void setNetEnv(Context context, int netEnv) {
        try {
            JoinPoint makeJP = Factory.makeJP(setNetEnvPoint, this, this, context, Conversions.intObject(netEnv));
            // The state order (this, context, boxed netEnv, join point) matches the indices
            // SetNetEnvClosure.run reads.
            TraceAspect.aspectOf().around(new SetNetEnvClosure(new Object[]{this, context, Conversions.intObject(netEnv), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            Throwable th2 = th;
            // The original throwable is rethrown with its own type, without being wrapped.
            throw rethrowUnchecked(th2);
        }
    }

    public static NetEnv getCurrentEnv() {
        return NetEnv.getNetEnvByType(envType);
    }

    public static String getCurrentBaseUrl() {
        return NetEnv.getNetEnvByType(envType).getBaseUrl();
    }

    static final void persistNetEnv(NetEnv netEnv, JoinPoint joinPoint) {
        Context context = NetEnvironment.context;
        // Without a recorded context, the type is silently not saved.
        if (context != null) {
            NetEnvPreferencesAspect.saveNetEnv(context, netEnv.getType());
        }
    }

    public static void cacheENV(NetEnv netEnv) {
        try {
            // A static method has no this or target, so both are null in the join point.
            JoinPoint makeJP = Factory.makeJP(cacheEnvPoint, null, null, netEnv);
            // The state order (netEnv, join point) matches the indices CacheNetEnvClosure.run
            // reads.
            TraceAspect.aspectOf().around(new CacheNetEnvClosure(new Object[]{netEnv, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            Throwable th2 = th;
            throw rethrowUnchecked(th2);
        }
    }
}
