/*
 * Listens for the result of an IM notice about a room-list update and only logs it, since it holds
 * no caller callback. As in the sibling listeners, onError and onSuccess each make a join point
 * from a static part set in the static block. Each places the instance, its arguments and the join
 * point in a state array and passes a closure over it to TraceAspect's around advice, which runs
 * the static body. Failure is logged as an error with the text and code, and success as a debug
 * line.
 */
package com.zaldevex.arch.lvb;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.im.IMMessageMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$44 implements IMMessageMgr.Callback {

    /**
     * Assigned once by initJoinPoints, from the static block that follows these null initializers.
     */
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;

    final MLVBLiveRoomImpl_V2 outer;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$44.class);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$44", "int:java.lang.String",
                        "code:errInfo", "", "void"), 2178);
        onSuccessJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "onSuccess", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$44", "[Ljava.lang.Object;",
                        "args", "", "void"), 2183);
    }

    /**
     * Only the outer instance is kept, and neither body reads it.
     */
    MLVBLiveRoomImpl_V2$44(MLVBLiveRoomImpl_V2 outer) {

        this.outer = outer;
    }

    static final void onError_aroundBody0(MLVBLiveRoomImpl_V2$44 ajc$this, int code, String errInfo, JoinPoint joinPoint) {
        // Nothing is passed on: an error ends with this log line. For example, code 3 and errInfo
        // "t" log text ending in "[t:3]".
        TXCLog.e(MLVBLiveRoomImpl_V2.TAG, "[IM] 发送房间列表更新通知失败[" + errInfo + ":" + code + "]");
    }

    @Override
    public void onError(int code, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, Conversions.intObject(code), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(code), errInfo, joinPoint};
            // The around advice runs the original body through the closure.
            aspect.around(new MLVBLiveRoomImpl_V2$44$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onSuccess_aroundBody2(MLVBLiveRoomImpl_V2$44 ajc$this, Object[] args, JoinPoint joinPoint) {
        // The args are ignored, and success is only logged.
        TXCLog.d(MLVBLiveRoomImpl_V2.TAG, "发送房间列表更新通知成功");
    }

    @Override
    public void onSuccess(Object... args) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, (Object) this, (Object) this, (Object) args);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, args, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$44$AjcClosure3(state).linkClosureAndJoinPoint(69648));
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
