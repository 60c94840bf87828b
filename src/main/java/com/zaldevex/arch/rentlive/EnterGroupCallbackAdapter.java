/*
 * Joins the room manager's group for a start request. enterGroupAction asks RentLiveRoom's room
 * manager to enter the group named by config.ownerName and passes startCallback through as is.
 * notifyError forwards a failure's code and text to startCallback when one is set. Each override
 * builds a JoinPoint from a static part prepared at class initialization. It then hands
 * TraceAspect's around advice a closure over an argument array laid out in the same order as the
 * matching static method's parameters.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Enter group callback adapter.
 */
class EnterGroupCallbackAdapter implements LiveCallbacks.ResultCallback {
    /**
     * The Rent live room.
     */
    final RentLiveRoom rentLiveRoom;
    /**
     * The Config.
     */
    final TRTCLiveRoomDef.TRTCLiveRoomConfig config;
    /**
     * The Start callback.
     */
    final LiveCallbacks.StartCallback startCallback;

    /**
     * Instantiates a new Enter group callback adapter.
     *
     * @param rentLiveRoom  the rent live room
     * @param config        the config
     * @param startCallback the start callback
     */
    EnterGroupCallbackAdapter(RentLiveRoom rentLiveRoom, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.StartCallback startCallback) {
        // All three fields are set once here. enterGroupAction reads ownerName from this captured
        // config.
        this.rentLiveRoom = rentLiveRoom;
        this.config = config;
        this.startCallback = startCallback;
    }

    final static void enterGroupAction(EnterGroupCallbackAdapter $this, JoinPoint joinPoint) {
        // startCallback is handed on without a null check, so a null caller callback reaches
        // enterGroup unchanged.
        RentLiveRoom.getRoomManager($this.rentLiveRoom).enterGroup($this.config.ownerName, $this.startCallback);
    }

    @Override
    public void onSuccess() {
        // The body runs inside the aspect's around advice.
        try {
            // The join point records this adapter as both the executing object and the target.
            // successPoint is already set because the static initializer runs before any instance
            // exists.
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array holds the instance and then the join point, the same shape as
            // enterGroupAction's parameters.
            Object[] args = {this, joinPoint};
            aspect.around(new InvokeRoomStateEnterGroupNoArgs(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, leaves onSuccess unchanged, even
            // though the interface method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    final static void notifyError(final EnterGroupCallbackAdapter $this, int errCode, String errInfo, JoinPoint joinPoint) {
        // With a null startCallback the error is dropped without any report.
        if ($this.startCallback != null) {
            $this.startCallback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // errCode is boxed with Conversions.intObject because the join point and the args
            // array hold Objects.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new InvokeRoomStateEnterGroupIntString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time. Callers
        // infer T as RuntimeException, which lets a checked Throwable pass without a throws
        // clause. The RuntimeException return type lets call sites write throw rethrow(...), so
        // the branch is seen to end.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Runs once when the class initializes, before any override can pass these static parts to
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Both static parts come from one Factory. The signatures record the declaring type string
        // given below rather than this class's own name, so traces report that string.
        Factory fac = new Factory("RentTRTCLiveRoom.java", EnterGroupCallbackAdapter.class);
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$4", "", "", "", "void"), 462);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$4", "int:java.lang.String", "errCode:errInfo", "", "void"), 467);
    }
}
