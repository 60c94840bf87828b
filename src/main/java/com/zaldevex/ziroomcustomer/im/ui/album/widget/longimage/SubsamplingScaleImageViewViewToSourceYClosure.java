/*
 * Packages a call to SubsamplingScaleImageView.viewToSourceY_aroundBody68 with one float argument
 * as an AspectJ AroundClosure, returning the float result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewViewToSourceYClosure extends AroundClosure {
    public SubsamplingScaleImageViewViewToSourceYClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read as the view, a boxed float and the join point, and a float result
        // such as 7.0f returns as Float 7.0.
        return Conversions.floatObject(SubsamplingScaleImageView.viewToSourceY_aroundBody68((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
    }
}
