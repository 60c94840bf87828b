/*
 * A FrameLayout that holds one replaceable content view supplied through FixedCardContent. Every
 * constructor ends by calling init. Init records a join point and hands a FixedCardInitClosure to
 * TraceAspect's around advice, and that closure calls initAdvice when run. setFixedCardView first
 * clears existing children, then lets the content initialise against this card. It then attaches
 * the content's view, using default layout parameters when the view has none.
 */
package com.zaldevex.ziroomcustomer.im.widget.fixed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FixedCardView extends FrameLayout {
    /**
     * The static join-point descriptor for init, set once by makeJoinPoints in the static
     * initializer, so it is ready before any constructor calls init.
     */
    private static JoinPoint.StaticPart initJoinPoint = null;

    private static void makeJoinPoints() {
        Factory factory = new Factory("FixedCardView.java", FixedCardView.class);
        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardView", "android.content.Context", "context", "", "void"), 37);
    }

    static {
        makeJoinPoints();
    }

    /**
     * Throws any Throwable unchecked: T is inferred as an unchecked type at the call site, so
     * checked exceptions from the advice propagate without being declared or wrapped. The
     * RuntimeException return type lets callers write throw rethrow(th), which satisfies flow
     * analysis even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public FixedCardView(Context context) {
        super(context);
        // Init runs only after super returns, so the FrameLayout is constructed before the advice
        // sees this instance; the other two constructors follow the same order.
        init(context);
    }

    public FixedCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public FixedCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    static final void initAdvice(FixedCardView fixedCardView, Context context, JoinPoint joinPoint) {
    }

    public void init(Context context) {
        try {
            // The join point records this as both the executing object and the target, and the
            // context as its only argument.
            JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this, context);
            com.zaldevex.TraceAspect aspectOf = com.zaldevex.TraceAspect.aspectOf();
            // The slot order {this, context, joinPoint} is exactly what FixedCardInitClosure.run
            // casts back, so reordering this array breaks that closure.
            Object[] closureState = new Object[]{this, context, joinPoint};
            // The around advice controls whether and when the closure runs;
            // linkClosureAndJoinPoint ties the closure to this join point so the advice can
            // proceed into it.
            aspectOf.around(new FixedCardInitClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the advice, checked or not, reaches the caller as is rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    public void setFixedCardView(FixedCardContent fixedCardContent) {
        // Children are cleared first, so passing null leaves the card empty and a repeat call
        // replaces the content instead of stacking it.
        removeAllViews();
        LayoutParams layoutParams = null;
        if (fixedCardContent != null) {
            // Init runs before getView, so the content can build its view with this card's context
            // and as its parent.
            fixedCardContent.init(getContext(), this);
            View view = fixedCardContent.getView();
            if (view != null) {
                // The cast requires any existing params to be FrameLayout.LayoutParams; params of
                // another type make it throw ClassCastException.
                layoutParams = (LayoutParams) view.getLayoutParams();
                if (layoutParams == null) {
                    // The default is full width and wrapped height, aligned to the start and
                    // centred vertically.
                    layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                }
                addView(view, layoutParams);
                // This runs only after addView, so the content's view is already attached; when
                // getView returns null, neither step happens.
                fixedCardContent.inflateComplete();
            }
        }
    }
}
