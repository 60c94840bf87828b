package com.zaldevex.android.manager.picdetail;

import android.content.Intent;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.CommonTitles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title bar of the picture detail: back closes it; "删除" hands the picture's type and position
 * back (result code 3, extras "type" and "POSITION") so the caller clears that photo, then
 * closes. The middle title and the right image do nothing.
 */
class PicDeatilActivity$1 implements CommonTitles.OnTitleClickListener {
    private static JoinPoint.StaticPart backJp = null;
    private static JoinPoint.StaticPart middleJp = null;
    private static JoinPoint.StaticPart rightTitleJp = null;
    private static JoinPoint.StaticPart rightImgJp = null;
    final PicDeatilActivity activity;

    static {
        Factory factory = new Factory("PicDeatilActivity.java", PicDeatilActivity$1.class);
        String type = "com.zaldevex.android.manager.picdetail.PicDeatilActivity$1";
        backJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackButtonClick", type, "", "", "", "void"), 160);
        middleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMiddleTitleClick", type, "", "", "", "void"), 165);
        rightTitleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRightTitleClick", type, "", "", "", "void"), 169);
        rightImgJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRightImgClick", type, "", "", "", "void"), 178);
    }

    PicDeatilActivity$1(PicDeatilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackButtonClick() {
        try {
            TraceAspect.aspectOf().around(new PicDeatilActivityFinishActivityInvoker(new Object[]{this, Factory.makeJP(backJp, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void finishActivity(PicDeatilActivity$1 listener, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onMiddleTitleClick() {
        try {
            TraceAspect.aspectOf().around(new PicDeatilActivityNoOpInvoker(new Object[]{this, Factory.makeJP(middleJp, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void noOp(PicDeatilActivity$1 listener, JoinPoint point) {
    }

    @Override
    public void onRightTitleClick() {
        try {
            TraceAspect.aspectOf().around(new PicDeatilActivityReturnResultInvoker(new Object[]{this, Factory.makeJP(rightTitleJp, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void returnResultAndFinish(PicDeatilActivity$1 listener, JoinPoint point) {
        Intent intent = new Intent();
        intent.putExtra("type", PicDeatilActivity.access$17400(listener.activity));
        intent.putExtra("POSITION", PicDeatilActivity.access$17500(listener.activity));
        listener.activity.setResult(3, intent);
        listener.activity.finish();
    }

    @Override
    public void onRightImgClick() {
        try {
            TraceAspect.aspectOf().around(new PicDeatilActivityNoOpAltInvoker(new Object[]{this, Factory.makeJP(rightImgJp, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void noOpAlt(PicDeatilActivity$1 listener, JoinPoint point) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
