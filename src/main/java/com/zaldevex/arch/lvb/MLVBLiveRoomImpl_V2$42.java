/*
 * Relays the result of an IM request to a StandardCallback, with TraceAspect's around advice
 * wrapped around both entry points. Each public method makes a join point from a static part
 * prepared once in the static block. It stores the instance, its arguments and that join point in
 * a state array and hands the advice a closure over it, which later calls the static body. The
 * error body logs a join-group failure message and forwards it with the code, and the success body
 * forwards success and ignores the args.
 */
package com.zaldevex.arch.lvb;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.im.IMMessageMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$42 implements IMMessageMgr.Callback {
    /**
     * Filled once by initJoinPoints. The static block comes after these null initializers, so they
     * do not undo it.
     */
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;

    final MLVBLiveRoomImpl_V2 outer;
    final MLVBLiveRoomImpl_V2.StandardCallback callback;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$42.class);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$42", "int:java.lang.String",
                        "code:errInfo", "", "void"), 2146);
        onSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "onSuccess", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$42", "[Ljava.lang.Object;",
                        "args", "", "void"), 2153);
    }

    MLVBLiveRoomImpl_V2$42(MLVBLiveRoomImpl_V2 outer, MLVBLiveRoomImpl_V2.StandardCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    static final void onError_aroundBody0(MLVBLiveRoomImpl_V2$42 ajc$this, int code, String errInfo, JoinPoint joinPoint) {
        // The forwarded text wraps errInfo and the code, so code 6 with errInfo "e" yields a
        // message ending in "[e:6]" rather than plain "e".
        String msg = "[IM] 进群失败[" + errInfo + ":" + code + "]";
        TXCLog.e(MLVBLiveRoomImpl_V2.TAG, msg);
        ajc$this.callback.onError(code, msg);
    }

    @Override
    public void onError(int code, String errInfo) {
        try {
            // Both the join point and the state array carry the boxed code, and AjcClosure1 turns
            // it back into an int.
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, Conversions.intObject(code), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(code), errInfo, joinPoint};
            // The around advice runs the original body through the closure.
            aspect.around(new MLVBLiveRoomImpl_V2$42$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onSuccess_aroundBody2(MLVBLiveRoomImpl_V2$42 ajc$this, Object[] args, JoinPoint joinPoint) {
        ajc$this.callback.onSuccess();
    }

    @Override
    public void onSuccess(Object... args) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, (Object) this, (Object) this, (Object) args);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, args, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$42$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
