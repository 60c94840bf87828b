/*
 * Holds a runtime exception whose equality and hash code depend only on its message text, with
 * each equals and hashCode call routed through TraceAspect's around advice. Each of the two
 * methods builds a JoinPoint from a static part prepared once in the class initializer, packs it
 * with its arguments into a closure, and passes the closure to the aspect. The closure's run then
 * calls equalsBody or hashCodeBody, which hold the real logic. Anything thrown along the way is
 * rethrown unchanged.
 */
package com.zaldevex.flutter_bi_plugin;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

class FlutterException extends RuntimeException implements Serializable {
    private static JoinPoint.StaticPart equalsJoinPoint = null;
    private static JoinPoint.StaticPart hashCodeJoinPoint = null;
    /**
     * Kept here because the constructor does not pass it to the superclass, so getMessage must
     * return this field.
     */
    private String message;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("FlutterException.java", FlutterException.class);
        equalsJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "equals", "com.zaldevex.flutter_bi_plugin.FlutterException", "java.lang.Object", "o", "", "boolean"), 19);
        hashCodeJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "hashCode", "com.zaldevex.flutter_bi_plugin.FlutterException", "", "", "", "int"), 27);
    }

    FlutterException(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        try {
            JoinPoint joinPoint = Factory.makeJP(equalsJoinPoint, this, this, obj);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The aspect's boxed result is converted back to a primitive boolean.
            return Conversions.booleanValue(aspect.around(new EqualsAroundClosure(new Object[]{this, obj, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean equalsBody(FlutterException flutterException, Object obj, JoinPoint joinPoint) {
        // The same reference is equal without reading the message.
        if (flutterException == obj) {
            return true;
        }
        // Classes must match exactly, so a subclass instance never equals a plain FlutterException
        // even with the same message.
        if (obj == null || flutterException.getClass() != obj.getClass()) {
            return false;
        }
        // Two exceptions built with "timeout" are equal.
        return flutterException.message.equals(((FlutterException) obj).message);
    }

    public int hashCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hashCodeJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            return Conversions.intValue(aspect.around(new HashCodeAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int hashCodeBody(FlutterException flutterException, JoinPoint joinPoint) {
        // Agrees with equalsBody: equal messages give equal hash codes.
        return flutterException.message.hashCode();
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables leave without a throws clause; the return type
        // only allows writing throw rethrow(...).
        throw (T) thrown;
    }
}
