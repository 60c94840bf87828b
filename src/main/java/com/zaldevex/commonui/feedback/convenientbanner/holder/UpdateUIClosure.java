/*
 * Lets TraceAspect's around advice run the real UpdateUI work. run unpacks the holder, context,
 * boxed position, data and join point that UpdateUI packed, in that order.
 */
package com.zaldevex.commonui.feedback.convenientbanner.holder;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateUIClosure extends AroundClosure {
    public UpdateUIClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonImageHolderView holderView = (CommonImageHolderView)state[0];
        Context context = (Context)state[1];
        // The position is unboxed back to int here.
        int position = Conversions.intValue(state[2]);
        String data = (String)state[3];
        CommonImageHolderView.updateUIBody(holderView, context, position, data, (JoinPoint)state[4]);
        // UpdateUI is void, so null is the only result.
        return null;
    }
}
