/*
 * Handles the four title-bar clicks of the picture detail screen, sending each one through
 * TraceAspect's around advice with an AspectJ join point built from static parts that are prepared
 * once when the class loads. Static bodies next to the handlers hold the actions. One finishes the
 * owning activity. Another sets a result intent with the photo type and selected position, read
 * through the activity's accessors, and then finishes. Two are empty. Every Throwable from the
 * advice is rethrown unchanged.
 */
package com.zaldevex.android.manager.picdetail;

import android.content.Intent;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity;
import com.zaldevex.android.manager.view.CommonTitles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PicDeatilActivity$1 implements CommonTitles.OnTitleClickListener {
    /**
     * One join-point static part per handler, filled by initJoinPoints from the static
     * initializer, so all four are set before any click can arrive.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    /**
     * The owning activity, kept so the static bodies can read its fields and finish it.
     */
    final  PicDeatilActivity activity;

    PicDeatilActivity$1(PicDeatilActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onBackButtonClick() {
        try {
            // Each click builds a fresh join point from its static part, with this as both this
            // and target, and hands the advice a closure over this and that join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new PicDeatilActivityFinishActivityInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ lets any Throwable from the advice escape unchanged even though the
            // listener method declares no checked exceptions.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onMiddleTitleClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new PicDeatilActivityNoOpInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onRightTitleClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().around(new PicDeatilActivityReturnResultInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onRightImgClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect.aspectOf().around(new PicDeatilActivityNoOpAltInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PicDeatilActivity.java", PicDeatilActivity$1.class);
        // Modifier string "1" means public, and the trailing number is the source line the join
        // point reports.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackButtonClick", "com.zaldevex.android.manager.picdetail.PicDeatilActivity$1", "", "", "", "void"), 85);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMiddleTitleClick", "com.zaldevex.android.manager.picdetail.PicDeatilActivity$1", "", "", "", "void"), 91);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRightTitleClick", "com.zaldevex.android.manager.picdetail.PicDeatilActivity$1", "", "", "", "void"), 95);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRightImgClick", "com.zaldevex.android.manager.picdetail.PicDeatilActivity$1", "", "", "", "void"), 104);
    }

    final static void finishActivity(PicDeatilActivity$1 this$1, JoinPoint ajc$this) {
        // Ends the activity without setting a result.
        this$1.activity.finish();
    }

    /**
     * Empty body, so a click routed here has no effect.
     */
    final static void noOp(PicDeatilActivity$1  this$1, JoinPoint ajc$this) {
    }

    final static void returnResultAndFinish(PicDeatilActivity$1 this$1, JoinPoint ajc$this) {
        Intent intent = new Intent(this$1.activity,
                EnterDisplayDetailActivity.class);
        // Both values come through the activity's static accessors, which also pass through the
        // aspect.
        intent.putExtra("type", PicDeatilActivity.access$17400(this$1.activity));
        intent.putExtra("POSITION",
                PicDeatilActivity.access$17500(this$1.activity));
        // The result is set before finish so that it is delivered to the caller with result code 3
        // and this intent.
        this$1.activity.setResult(3, intent);
        this$1.activity.finish();
    }

    final static void noOpAlt(PicDeatilActivity$1 this$1, JoinPoint ajc$this) {
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
