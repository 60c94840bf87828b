/*
 * Implements StopMixedCallback for the owner and routes both results through TraceAspect's around
 * advice. Each override makes a join point from a static part created at class initialization,
 * then hands the aspect a closure built over the instance, its arguments and the join point, in
 * that order. The paired static forward methods accept the same values and have empty bodies, so a
 * result stops at the advice.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TrtcStatsHelper implements IMLVBLiveRoomListener.StopMixedCallback {
    /**
     * The static block sets these after the null initializers, so they are filled before any
     * instance method can run.
     */
    private static JoinPoint.StaticPart successPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    final TRTCLiveRoomImpl_V4 owner;

    TrtcStatsHelper(TRTCLiveRoomImpl_V4 owner) {
        this.owner = owner;
    }

    static final void forwardSuccess(TrtcStatsHelper success, JoinPoint joinPoint) {
    }

    @Override
    public void onSuccess() {
        try {
            // The instance is both the executing object and the target of the join point.
            // onSuccess has no arguments to record.
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            aspect.around(new AudioHelperStopAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void forwardError(TrtcStatsHelper error, int errCode, String errInfo, JoinPoint joinPoint) {
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint};
            // The array order {this, errCode, errInfo, joinPoint} is the same order in which
            // forwardError declares its parameters.
            aspect.around(new AudioHelperIntStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("TRTCLiveRoomImpl_V4.java", TrtcStatsHelper.class);
        // The final argument is the source line recorded for the join point. The type and file
        // names are the strings written here.
        successPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4$5", "", "", "", "void"), 414);
        errorPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4$5", "int:java.lang.String", "errCode:errInfo", "", "void"), 418);
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
