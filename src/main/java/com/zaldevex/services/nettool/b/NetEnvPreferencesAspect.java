/*
 * Stores, reads and removes one int network-environment value under a single key in the private
 * "NetEnv" preferences file. Each public method builds a JoinPoint from a static part created once
 * in the static initializer. It then packs its arguments plus that JoinPoint into a closure and
 * hands the linked closure to TraceAspect.aspectOf().around. The package-private apply and read
 * methods do the actual preference work and are called from the closures' run methods, so the
 * advice decides whether the body runs.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;
import android.content.SharedPreferences;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.TraceAspect;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

/**
 * Woven SharedPreferencesUtil: each public method runs its body through TraceAspect's around advice.
 */
public class NetEnvPreferencesAspect {
    /**
     * Static join point descriptions, one per public method. initJoinPoints fills them from the
     * static initializer before any public method can use them.
     */
    private static JoinPoint.StaticPart saveNetEnvPart = null;
    private static JoinPoint.StaticPart getNetEnvPart = null;
    private static JoinPoint.StaticPart clearNetEnvPart = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("SharedPreferencesUtil.java", NetEnvPreferencesAspect.class);
        // Each signature names the advised SharedPreferencesUtil method, its parameter types and
        // names, and its return type. These line up with the arguments later passed to makeJP.
        saveNetEnvPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveNetEnv", "com.zaldevex.services.nettool.util.SharedPreferencesUtil", "android.content.Context:int", "context:netEnv", "", "void"), 14);
        getNetEnvPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNetEnv", "com.zaldevex.services.nettool.util.SharedPreferencesUtil", "android.content.Context", "context", "", "int"), 21);
        clearNetEnvPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "clearNetEnv", "com.zaldevex.services.nettool.util.SharedPreferencesUtil", "android.content.Context", "context", "", "void"), 26);
    }

    static {
        initJoinPoints();
    }

    static final void applySaveNetEnv(Context context, int netEnv, JoinPoint joinPoint) {
        // The file name and key must match readNetEnv and
        // applyClearNetEnv.
        SharedPreferences.Editor editor = context.getSharedPreferences("NetEnv", Context.MODE_PRIVATE).edit();
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so a following readNetEnv in the same process sees the new
        // value.
        editor.putInt("NetEnv_KEY", netEnv);
        editor.apply();
    }

    public static void saveNetEnv(Context context, int netEnv) {
        try {
            // this and target are null because the advised method is static. The int is boxed so
            // it can sit in the JoinPoint's argument array.
            JoinPoint joinPoint = Factory.makeJP(saveNetEnvPart, null, null, context, Conversions.intObject(netEnv));
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match SaveNetEnvClosure.run: the Context, then the boxed netEnv,
            // then the JoinPoint.
            Object[] closureState = new Object[]{context, Conversions.intObject(netEnv), joinPoint};
            // The save happens only if the advice proceeds into the closure, and whatever around
            // returns is discarded.
            aspect.around(new SaveNetEnvClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyRethrow0(th);
        }
    }

    static final int readNetEnv(Context context, JoinPoint joinPoint) {
        // Returns -1 when no value has been saved, or after clearNetEnv has removed the key.
        return context.getSharedPreferences("NetEnv", Context.MODE_PRIVATE).getInt("NetEnv_KEY", -1);
    }

    public static int getNetEnv(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getNetEnvPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = new Object[]{context, joinPoint};
            // The advice's Object result is unboxed with Conversions.intValue, which expects the
            // boxed int that GetNetEnvClosure returns.
            return Conversions.intValue(aspect.around(new GetNetEnvClosure(closureState).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw sneakyRethrow0(th);
        }
    }

    static final void applyClearNetEnv(Context context, JoinPoint jp) {
        // Removing the key, rather than writing a value, makes the next readNetEnv fall back to
        // its -1 default.
        context.getSharedPreferences("NetEnv", Context.MODE_PRIVATE).edit().remove("NetEnv_KEY").apply();
    }

    public static void clearNetEnv(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearNetEnvPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            // State order matches ClearNetEnvClosure.run: the Context first, then the JoinPoint.
            Object[] closureState = new Object[]{context, joinPoint};
            aspect.around(new ClearNetEnvClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyRethrow0(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow0(Throwable th) throws T {
        // Type erasure makes this cast a no-op at run time, so a checked exception passes through
        // methods that have no throws clause. The RuntimeException return type only lets callers
        // write throw.
        throw (T) th;
    }
}
