package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The rows' state listener: the row whose delete button opens becomes the open row of
 * EditLayoutManager (the next touch elsewhere closes it); when it closes, or goes back to its
 * pre-delete mark, no row is open.
 */
class EditAdapter$3 implements EditLayout.OnStateChangeListener {
    private static JoinPoint.StaticPart onRightOpenPart;
    private static JoinPoint.StaticPart onClosePart;
    private static JoinPoint.StaticPart onLeftOpenPart;
    final EditAdapter this$0;

    static {
        Factory factory = new Factory("EditAdapter.java", EditAdapter$3.class);
        String self = "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditAdapter$3";
        String layout = "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout";
        onRightOpenPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRightOpen", self, layout, "mSwipeLayout", "", "void"), 0);
        onClosePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClose", self, layout, "mSwipeLayout", "", "void"), 0);
        onLeftOpenPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeftOpen", self, layout, "mSwipeLayout", "", "void"), 0);
    }

    EditAdapter$3(EditAdapter adapter) {
        this.this$0 = adapter;
    }

    @Override
    public void onRightOpen(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRightOpenPart, this, this, layout);
            TraceAspect.aspectOf().around(new EditAdapter3Closure(new Object[]{this, layout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onOpenAdvice(EditAdapter$3 listener, EditLayout layout, JoinPoint joinPoint) {
        EditLayoutManager.getInstance().setEditLayout(layout);
    }

    @Override
    public void onClose(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClosePart, this, this, layout);
            TraceAspect.aspectOf().around(new EditAdapter3ClosureB(new Object[]{this, layout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCloseAdvice(EditAdapter$3 listener, EditLayout layout, JoinPoint joinPoint) {
        EditLayoutManager.getInstance().setEditLayout(null);
    }

    @Override
    public void onLeftOpen(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLeftOpenPart, this, this, layout);
            TraceAspect.aspectOf().around(new EditAdapter3ClosureC(new Object[]{this, layout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPreDeleteAdvice(EditAdapter$3 listener, EditLayout layout, JoinPoint joinPoint) {
        EditLayoutManager.getInstance().setEditLayout(null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
