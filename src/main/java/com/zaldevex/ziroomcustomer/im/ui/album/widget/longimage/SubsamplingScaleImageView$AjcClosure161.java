/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2102_aroundBody160 with a float argument taken from the state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure161 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure161(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float is unboxed on the way in and boxed on the way out, so callers of run always
        // get an Object.
        return Conversions.floatObject(SubsamplingScaleImageView._access$2102_aroundBody160((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
