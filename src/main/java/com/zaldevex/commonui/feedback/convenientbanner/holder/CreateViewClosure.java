/*
 * Lets TraceAspect's around advice run the real createView work: run unpacks the holder, context
 * and join point that createView packed, in that order, and returns the built view.
 */
package com.zaldevex.commonui.feedback.convenientbanner.holder;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateViewClosure extends AroundClosure {
    public CreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonImageHolderView holderView = (CommonImageHolderView)state[0];
        Context context = (Context)state[1];
        return CommonImageHolderView.createViewBody(holderView, context, (JoinPoint)state[2]);
    }
}
