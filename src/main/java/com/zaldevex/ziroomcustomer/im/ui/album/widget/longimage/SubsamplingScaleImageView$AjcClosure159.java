/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$902_aroundBody158 with a boolean argument taken from the state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure159 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure159(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view comes from index 0, the boolean from 1 and the join point from 2. A state laid
        // out differently fails at these casts.
        return Conversions.booleanObject(SubsamplingScaleImageView._access$902_aroundBody158((SubsamplingScaleImageView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
