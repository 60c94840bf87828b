/*
 * Packages a call to SubsamplingScaleImageView.distance_aroundBody62 as an AspectJ AroundClosure,
 * keeping the target view, four float arguments and the join point until around advice runs it.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewDistanceClosure extends AroundClosure {
    public SubsamplingScaleImageViewDistanceClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six slots are expected: the view, four boxed floats passed on in the same order, then
        // the join point, and the float result is boxed, so 5.0f returns as Float 5.0.
        return Conversions.floatObject(SubsamplingScaleImageView.distance_aroundBody62((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), (JoinPoint)state[5]));
    }
}
