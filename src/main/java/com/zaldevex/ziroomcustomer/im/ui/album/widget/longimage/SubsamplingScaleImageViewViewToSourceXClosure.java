/*
 * Packages a call to SubsamplingScaleImageView.viewToSourceX_aroundBody66 with one float argument
 * as an AspectJ AroundClosure, returning the float result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewViewToSourceXClosure extends AroundClosure {
    public SubsamplingScaleImageViewViewToSourceXClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read as the view, a boxed float and the join point, and a float result
        // such as 12.5f returns as Float 12.5.
        return Conversions.floatObject(SubsamplingScaleImageView.viewToSourceX_aroundBody66((SubsamplingScaleImageView)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
    }
}
