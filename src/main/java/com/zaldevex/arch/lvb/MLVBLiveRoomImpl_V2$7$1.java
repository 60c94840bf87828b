/*
 * Receives the outcome of joining the room's IM group during room entry, with both callbacks run
 * through the tracing aspect's around advice. An error is passed to the outer access$000 helper,
 * together with the entry callback held by the enclosing response handler. On success,
 * MLVBLiveRoomImpl_V2$7$1$1 is posted to the main looper of the app context, which finishes entry
 * there. Join point static parts are built once in the class initializer.
 */
package com.zaldevex.arch.lvb;

import android.os.Handler;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$7$1 implements MLVBLiveRoomImpl_V2.StandardCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Enclosing room-info handler, through which the live room, entry callback, room ID and view
     * are reached.
     */
    final MLVBLiveRoomImpl_V2$7 this$1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$7$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$7$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 560);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$7$1", "", "", "", "void"), 566);
    }

    MLVBLiveRoomImpl_V2$7$1(MLVBLiveRoomImpl_V2$7 outer) {
        this.this$1 = outer;
    }

    /**
     * Passes the group-join error code and text on unchanged, under the name onError.
     */
    static final void onError_aroundBody0(MLVBLiveRoomImpl_V2$7$1 self, int errCode, String errInfo, JoinPoint joinPoint) {
        MLVBLiveRoomImpl_V2.access$000(self.this$1.this$0, self.this$1.val$callback, "onError", new Object[]{Integer.valueOf(errCode), errInfo});
    }

    // Runs the body through the tracing aspect's around advice.
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // The join point carries the boxed code and text so the advice can see the arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in MLVBLiveRoomImpl_V2$7$1$AjcClosure1.run.
            Object[] closureState = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$7$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onSuccess_aroundBody2(MLVBLiveRoomImpl_V2$7$1 self, JoinPoint joinPoint) {
        // A new Handler on mAppContext's main looper moves the rest of entry, which touches the
        // view and player, onto the main thread, whatever thread called onSuccess.
        new Handler(self.this$1.this$0.mAppContext.getMainLooper()).post(new MLVBLiveRoomImpl_V2$7$1$1(self));
    }

    // Runs the body through the tracing aspect's around advice.
    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$7$1$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass out undeclared. The return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
