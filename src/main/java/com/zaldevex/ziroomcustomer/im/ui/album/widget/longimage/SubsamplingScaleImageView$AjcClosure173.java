/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2502_aroundBody172 with a boolean argument taken from the state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure173 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure173(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed to a boolean before the call. The boolean result is boxed again so
        // run can return it as an Object.
        return Conversions.booleanObject(SubsamplingScaleImageView._access$2502_aroundBody172((SubsamplingScaleImageView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
