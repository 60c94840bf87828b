/*
 * Serializable pair of strings k and v whose toString is routed through TraceAspect's around
 * advice. The static initializer prepares the toString join-point descriptor. toString then builds
 * a JoinPoint, hands a closure to the aspect and casts what comes back to String. The formatting
 * itself lives in toString_aroundBody0.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import com.zaldevex.TraceAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZhomeParm implements Serializable {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public String k;
    public String v;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZhomeParm.java", ZhomeParm.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.datacenter.remote.responsebody.financial.zhome.ZhomeParm", "", "", "", "java.lang.String"), 25);
    }
    
    public ZhomeParm(String k, String v) {
        this.k = k;
        this.v = v;
    }

    @Override 
    public String toString() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The cast expects the advice to return a String or null; any other object raises a
            // ClassCastException here.
            return (String) aspectOf.around(new ZhomeParm$AjcClosure1(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String toString_aroundBody0(ZhomeParm zhomeParm, JoinPoint joinPoint) {
        // Null parts print as null: for example, k "a" and v null give {k:a,v:null}.
        return "{k:" + zhomeParm.k + ",v:" + zhomeParm.v + "}";
    }

    /**
     * Rethrows any throwable from the advice without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
