/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6800_aroundBody208 with a boolean and a ScaleAndTranslate.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure209 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure209(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean at index 1 is unboxed, the ScaleAndTranslate at index 2 is cast, and the
        // join point comes from index 3.
        SubsamplingScaleImageView._access$6800_aroundBody208((SubsamplingScaleImageView) state[0], Conversions.booleanValue(state[1]), (SubsamplingScaleImageView.ScaleAndTranslate) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so run returns null.
        return null;
    }
}
