/*
 * Supplies the holder views for the image carousel. Each createHolder call builds a JoinPoint from
 * the static descriptor and hands TraceAspect a CreateHolderClosure. That closure calls
 * createHolderBody, which returns a new CommonImageHolderView.
 */
package com.zaldevex.commonui.feedback.result;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;
import com.zaldevex.commonui.feedback.convenientbanner.holder.CommonImageHolderView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class F_Result_D$1 implements CBViewHolderCreator<CommonImageHolderView> {
    /**
     * Set once by the static initializer, so createHolder can always build its JoinPoint from it.
     */
    private static JoinPoint.StaticPart holderPoint = null;
    final F_Result_D result;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("F_Result_D.java", F_Result_D$1.class);

        holderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createHolder", "com.zaldevex.commonui.feedback.result.F_Result_D$1", "", "", "", "com.zaldevex.commonui.feedback.convenientbanner.holder.CommonImageHolderView"), 69);
    }

    /**
     * Ignores both arguments, and each call yields a separate holder instance, so no holder view
     * is shared between calls.
     */
    static final CommonImageHolderView createHolderBody(F_Result_D$1 creator, JoinPoint joinPoint) {
        return new CommonImageHolderView();
    }


    F_Result_D$1(F_Result_D outer) {
        result = outer;
    }


    @Override
    public CommonImageHolderView createHolder() {

        try {
            // The creator is both the executing object and the target of this instance
            // method-execution join point.
            JoinPoint joinPoint = Factory.makeJP(holderPoint, this, this);
            return (CommonImageHolderView) TraceAspect.aspectOf().around(new F_Result_D$1$CreateHolderClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the body threw without wrapping it, using the
            // generic cast in rethrow.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
