/*
 * Speed-button listener for the media controller, whose three callbacks each run through
 * TraceAspect around advice. A callback builds a JoinPoint from a static part that the class
 * initializer prepares once. It wraps this instance and that join point in a matching closure and
 * hands the closure to the aspect. When the aspect proceeds, the paired _aroundBody method passes
 * a fixed constant to setPlaySpeed on the object from access$500. Any throwable from the advice is
 * rethrown as it is.
 */
package com.zaldevex.player;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImVideoViewActivity$16 implements ImMediaController.OnClickSpeedAdjustListener {
    /**
     * The three static join-point descriptors, one for each callback, are filled by ajc$preClinit
     * in the static block, so they are set before any instance can exist.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    final ImVideoViewActivity this$0;

    static {
        ajc$preClinit();
    }

    ImVideoViewActivity$16(ImVideoViewActivity imVideoViewActivity) {
        this.this$0 = imVideoViewActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImVideoViewActivity.java", ImVideoViewActivity$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickNormal", "com.zaldevex.player.ImVideoViewActivity$16", "", "", "", "void"), 558);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickFaster", "com.zaldevex.player.ImVideoViewActivity$16", "", "", "", "void"), 564);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickSlower", "com.zaldevex.player.ImVideoViewActivity$16", "", "", "", "void"), 570);
    }

    /**
     * This is the real body of onClickNormal, and it runs only when the aspect proceeds into
     * AjcClosure1; the jp argument is not read here.
     */
    static final void onClickNormal_aroundBody0(ImVideoViewActivity$16 imVideoViewActivity, JoinPoint jp) {
        ImVideoViewActivity.access$500(imVideoViewActivity.this$0).setPlaySpeed(65537);
    }

    @Override
    public void onClickNormal() {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this);
            // The speed changes only if the advice proceeds. The state array holds this instance
            // first and jp second, in the order that AjcClosure1 reads them.
            TraceAspect.aspectOf().around(new ImVideoViewActivity$16$AjcClosure1(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickFaster_aroundBody2(ImVideoViewActivity$16 imVideoViewActivity, JoinPoint jp) {
        ImVideoViewActivity.access$500(imVideoViewActivity.this$0).setPlaySpeed(131073);
    }

    @Override
    public void onClickFaster() {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this);
            // The same pattern applies here, with AjcClosure3 leading to
            // onClickFaster_aroundBody2.
            TraceAspect.aspectOf().around(new ImVideoViewActivity$16$AjcClosure3(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickSlower_aroundBody4(ImVideoViewActivity$16 imVideoViewActivity, JoinPoint jp) {
        ImVideoViewActivity.access$500(imVideoViewActivity.this$0).setPlaySpeed(65538);
    }

    @Override
    public void onClickSlower() {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this);
            // The same pattern applies here, with AjcClosure5 leading to
            // onClickSlower_aroundBody4.
            TraceAspect.aspectOf().around(new ImVideoViewActivity$16$AjcClosure5(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
