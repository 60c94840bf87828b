/*
 * Packages a call to SubsamplingScaleImageView.setImage_aroundBody2 with two ImageSource arguments
 * as an AspectJ AroundClosure for around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewSetImageClosure extends AroundClosure {
    public SubsamplingScaleImageViewSetImageClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args)
    {
        // The two ImageSource slots are passed in stored order, slot 1 and then slot 2, so
        // swapping them at construction swaps the arguments. Run answers null.
        Object[] state = this.state;SubsamplingScaleImageView.setImage_aroundBody2((SubsamplingScaleImageView)state[0], (ImageSource)state[1], (ImageSource)state[2], (JoinPoint)state[3]);
        return null;
    }
}
