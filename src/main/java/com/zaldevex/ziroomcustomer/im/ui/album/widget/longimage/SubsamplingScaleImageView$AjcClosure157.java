/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2002_aroundBody156 with a boolean argument taken from the state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure157 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure157(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean in state[1] is unboxed for the call. The boolean result is boxed back, since
        // run returns Object.
        return Conversions.booleanObject(SubsamplingScaleImageView._access$2002_aroundBody156((SubsamplingScaleImageView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
