/*
 * Turns an IM callback into calls on a StandardCallback, sending both entry points through
 * TraceAspect's around advice. onError and onSuccess each build a join point from a static part
 * that the static block sets up once. Each then packs the instance, its arguments and that join
 * point into a state array and gives the advice a closure over it, and the closure calls the
 * matching static body. The error body logs a built message and forwards it with the code, and the
 * success body forwards success while dropping the args.
 */
package com.zaldevex.arch.lvb;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.im.IMMessageMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$41 implements IMMessageMgr.Callback {

    /**
     * These are set once by initJoinPoints from the static block, which runs after these null
     * initializers, so the values stay.
     */
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;

    final MLVBLiveRoomImpl_V2 outer;

    final MLVBLiveRoomImpl_V2.StandardCallback callback;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$41.class);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$41", "int:java.lang.String",
                        "code:errInfo", "", "void"), 2127);
        onSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "onSuccess", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$41", "[Ljava.lang.Object;",
                        "args", "", "void"), 2134);
    }

    MLVBLiveRoomImpl_V2$41(MLVBLiveRoomImpl_V2 outer, MLVBLiveRoomImpl_V2.StandardCallback callback) {

        this.outer = outer;
        this.callback = callback;
    }

    static final void onError_aroundBody0(MLVBLiveRoomImpl_V2$41 ajc$this, int code, String errInfo, JoinPoint joinPoint) {
        // The callback receives this built text instead of the raw errInfo. For example, code 10
        // with errInfo "x" gives a message ending in "[x:10]".
        String msg = "[IM] 创建群失败[" + errInfo + ":" + code + "]";
        TXCLog.e(MLVBLiveRoomImpl_V2.TAG, msg);
        ajc$this.callback.onError(code, msg);
    }

    @Override
    public void onError(int code, String errInfo) {
        try {
            // The code is boxed for the join point and the state array, and AjcClosure1 unboxes it
            // before calling onError_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, Conversions.intObject(code), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(code), errInfo, joinPoint};
            // The around advice runs the original body through the closure.
            aspect.around(new MLVBLiveRoomImpl_V2$41$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onSuccess_aroundBody2(MLVBLiveRoomImpl_V2$41 ajc$this, Object[] args, JoinPoint joinPoint) {
        // Any args passed to onSuccess are ignored.
        ajc$this.callback.onSuccess();
    }

    @Override
    public void onSuccess(Object... args) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, (Object) this, (Object) this, (Object) args);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, args, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$41$AjcClosure3(state).linkClosureAndJoinPoint(69648));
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
