/*
 * Packages a call to SubsamplingScaleImageView.setImage_aroundBody4, the overload that also takes
 * an ImageViewState, as an AspectJ AroundClosure, separate from the two-source overload that calls
 * aroundBody2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewSetImageWithStateClosure extends AroundClosure {
    public SubsamplingScaleImageViewSetImageWithStateClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots are expected: the view, two ImageSource values, an ImageViewState and the
        // join point. Run answers null because the body returns no value.
        SubsamplingScaleImageView.setImage_aroundBody4((SubsamplingScaleImageView)state[0], (ImageSource)state[1], (ImageSource)state[2], (ImageViewState)state[3], (JoinPoint)state[4]);
        return null;
    }
}
