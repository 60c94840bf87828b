/*
 * Receives the result of starting the host's push stream during room creation, running each
 * callback body inside the tracing aspect's around advice. Each public method builds a join point
 * from a static part prepared once in the class initializer, packs its arguments into an
 * AroundClosure and passes it to TraceAspect.around, which runs the matching static aroundBody
 * method. An error is handed, with the creation callback, to the outer access$000 helper under the
 * name onError. On success, creation goes on only when no current room ID is set: the encoder GOP
 * is set, the background flag cleared and doCreateRoom called.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.TXLivePushConfig;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$6$1 implements MLVBLiveRoomImpl_V2.StandardCallback {
    /**
     * Static join point descriptions for onError and onSuccess, filled by ajc$preClinit from the
     * static initializer so they exist before any callback runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    final MLVBLiveRoomImpl_V2$6 this$1;
    /**
     * Push URL passed in by the response handler that started the stream.
     */
    final String val$pushURL;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$6$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$6$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 433);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$6$1", "", "", "", "void"), 439);
    }

    MLVBLiveRoomImpl_V2$6$1(MLVBLiveRoomImpl_V2$6 outer, String pushURL) {
        this.this$1 = outer;
        this.val$pushURL = pushURL;
    }

    /**
     * Body run once the aspect proceeds. It passes errCode and errInfo as a two-element argument
     * array under the name onError, together with the creation callback held by the enclosing
     * handler.
     */
    static final void onError_aroundBody0(MLVBLiveRoomImpl_V2$6$1 self, int errCode, String errInfo, JoinPoint joinPoint) {
        MLVBLiveRoomImpl_V2.access$000(self.this$1.this$0, self.this$1.val$callback, "onError", new Object[]{Integer.valueOf(errCode), errInfo});
    }

    // Runs the body through the tracing aspect's around advice.
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // The join point carries this as both the executing and target object, plus the boxed
            // code and text, so the advice can see the arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in MLVBLiveRoomImpl_V2$6$1$AjcClosure1.run:
            // instance, boxed code, message, join point.
            Object[] closureState = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$6$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the body, checked ones included, leaves unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    static final void onSuccess_aroundBody2(MLVBLiveRoomImpl_V2$6$1 self, JoinPoint joinPoint) {
        // Proceeds only if mCurrRoomID is null or empty. Otherwise this success does nothing and
        // no callback is made from here.
        if (self.this$1.this$0.mCurrRoomID == null || self.this$1.this$0.mCurrRoomID.length() <= 0) {
            if (self.this$1.this$0.mTXLivePusher != null) {
                TXLivePushConfig config = self.this$1.this$0.mTXLivePusher.getConfig();
                // A GOP of 2 is written into the pusher's config and applied back with setConfig.
                // This step is skipped when no pusher exists.
                config.setVideoEncodeGop(2);
                self.this$1.this$0.mTXLivePusher.setConfig(config);
            }
            self.this$1.this$0.mBackground = false;
            // Room ID and info come from the enclosing response handler. The outcome of creation
            // goes to MLVBLiveRoomImpl_V2$6$1$1, which is built around this callback.
            self.this$1.this$0.doCreateRoom(self.this$1.val$roomID, self.this$1.val$roomInfo, new MLVBLiveRoomImpl_V2$6$1$1(self));
        }
    }

    // Runs the body through the tracing aspect's around advice.
    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$6$1$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape a method that declares none. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
