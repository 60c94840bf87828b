/*
 * Logs the result of an IMMessageMgr group operation, with success at debug level and failure at
 * error level, through TraceAspect's around advice. Each callback creates a join point from a
 * static part set at class load and stores the receiver, its arguments and the join point in a
 * state array. MLVBLiveRoomImpl_V2$9$AjcClosure1 and AjcClosure3 wrap that array, and their run
 * methods cast it back to call the static aroundBody methods that do the logging.
 */
package com.zaldevex.arch.lvb;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.im.IMMessageMgr;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

class MLVBLiveRoomImpl_V2$9 implements IMMessageMgr.Callback {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    final MLVBLiveRoomImpl_V2 this$0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds method signatures naming each callback's parameter types, parameter names and void
     * return. It must run before the first callback, so the static block calls it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$9", "int:java.lang.String",
                "code:errInfo", "", "void"), 649);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("81", "onSuccess", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$9", "[Ljava.lang.Object;",
                "args", "", "void"), 654);
    }

    MLVBLiveRoomImpl_V2$9(MLVBLiveRoomImpl_V2 room) {
        this$0 = room;
    }

    static final void onError_aroundBody0(MLVBLiveRoomImpl_V2$9 self, int code, String errInfo, JoinPoint point) {
        TXCLog.e(MLVBLiveRoomImpl_V2.TAG, "[IM] 退群失败:" + code + ":" + errInfo);
    }

    /**
     * Builds the state as self, boxed code, errInfo and join point, exactly the indexes that
     * $9$AjcClosure1.run casts. The logging only happens if TraceAspect.around runs that closure.
     */
    @Override
    public void onError(int code, String errInfo) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(code), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(code), errInfo, point};
            aspect.around(new MLVBLiveRoomImpl_V2$9$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onSuccess_aroundBody2(MLVBLiveRoomImpl_V2$9 self, Object[] args, JoinPoint point) {
        TXCLog.d(MLVBLiveRoomImpl_V2.TAG, "[IM] 退群成功");
    }

    /**
     * The (Object) casts keep args as one join-point argument instead of spreading it. The state
     * array keeps it at index 1 for $9$AjcClosure3.
     */
    @Override
    public void onSuccess(Object... args) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) args);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, args, point};
            aspect.around(new MLVBLiveRoomImpl_V2$9$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave onError or onSuccess unwrapped. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
