/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$1902_aroundBody154 with a float argument.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure155 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure155(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed to a primitive float for the call. The float result is boxed again
        // because run must return an Object.
        return Conversions.floatObject(SubsamplingScaleImageView._access$1902_aroundBody154((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
