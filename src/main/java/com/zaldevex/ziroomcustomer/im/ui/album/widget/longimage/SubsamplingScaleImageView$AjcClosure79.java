/*
 * Replays a saved sourceToViewX_aroundBody78 call when AspectJ around advice proceeds, using the
 * view and one float from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure79 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive float result is boxed with Conversions.floatObject because run must return
        // an Object.
        return Conversions.floatObject(SubsamplingScaleImageView.sourceToViewX_aroundBody78((SubsamplingScaleImageView) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
