/*
 * Packages a call to SubsamplingScaleImageView.fileSRect_aroundBody60 as an AspectJ AroundClosure,
 * holding the view, two Rect arguments and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Rect;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageViewFileSRectClosure extends AroundClosure {
    public SubsamplingScaleImageViewFileSRectClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two Rect slots are passed in stored order, slot 1 first and then slot 2, so swapping
        // them at construction swaps the arguments, and null is returned.
        SubsamplingScaleImageView.fileSRect_aroundBody60((SubsamplingScaleImageView)state[0], (Rect)state[1], (Rect)state[2], (JoinPoint)state[3]);
        return null;
    }
}
