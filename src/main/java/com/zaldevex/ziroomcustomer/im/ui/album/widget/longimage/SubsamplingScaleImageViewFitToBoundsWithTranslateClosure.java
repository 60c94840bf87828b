/*
 * Packages a call to SubsamplingScaleImageView.fitToBounds_aroundBody32, the variant that also
 * takes a ScaleAndTranslate, as an AspectJ AroundClosure, separate from the single-flag variant
 * that calls aroundBody34.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewFitToBoundsWithTranslateClosure extends AroundClosure {
    public SubsamplingScaleImageViewFitToBoundsWithTranslateClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots hold the view, a boxed boolean, a ScaleAndTranslate and the join point, in
        // that order. The call returns no value, so run answers null.
        SubsamplingScaleImageView.fitToBounds_aroundBody32((SubsamplingScaleImageView)state[0], Conversions.booleanValue(state[1]), (SubsamplingScaleImageView.ScaleAndTranslate)state[2], (JoinPoint)state[3]);
        return null;
    }
}
