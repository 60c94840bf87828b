/*
 * Counterpart of EnterRoomViewForwarder for the with-view flow. It reports the outcome of
 * enterRoom to the StartLiveCallback held by a UserSigEnterRoomCallback. Both callback methods
 * create a join point from a static part set up at class load and wrap themselves and their
 * arguments in a closure for TraceAspect's around advice. The static body methods hold the
 * forwarding: success becomes onSuccess, and errors keep their code and message.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class EnterRoomWithViewForwarder implements IMLVBLiveRoomListener.EnterRoomCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    /**
     * Owner of the StartLiveCallback; this forwarder holds no other state.
     */
    final UserSigEnterRoomCallback userSigCallback;

    static {
        // Class initialisation fills both static parts before any callback method can build a join
        // point from them.
        initStaticParts();
    }

    EnterRoomWithViewForwarder(UserSigEnterRoomCallback userSigEnterRoomCallback) {
        this.userSigCallback = userSigEnterRoomCallback;
    }

    static final void onSuccessBody(EnterRoomWithViewForwarder forwarder, JoinPoint joinPoint) {
        // Success of room entry ends the start-live flow on the held callback; the join point is
        // carried but unused.
        forwarder.userSigCallback.startLiveCallback.onSuccess();
    }

    @Override // com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterRoomCallback
    public void onSuccess() {
        try {
            // The same object fills both the this and target positions of the join point.
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Forwarding happens only if TraceAspect's advice proceeds through this closure; the
            // flag value is passed on as it stands.
            aspect.around(new NestedHandlerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(EnterRoomWithViewForwarder forwarder, int errCode, String errInfo, JoinPoint joinPoint) {
        // The code and message reach the start-live caller unchanged.
        forwarder.userSigCallback.startLiveCallback.onError(errCode, errInfo);
    }

    @Override // com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterRoomCallback
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slots must stay in this order (instance, boxed code, message, join point) to match
            // the closure that reads them.
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new NestedHandlerIntStringClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RepairTRTCLiveRoom.java", EnterRoomWithViewForwarder.class);
        // Describes a public, void, parameterless onSuccess for the aspect's signature data.
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$1$1", "", "", "", "void"), 100);
        // Parameter types and names are colon-separated lists with matching positions.
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$1$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 104);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast hides the checked type from the compiler; the method always throws and
        // never returns.
        throw (T) thrown;
    }
}
