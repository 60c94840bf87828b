/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6400_aroundBody200 using only the stored view.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure201 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure201(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state has two entries: the view at 0 and the join point at 1. The result is returned
        // unchanged.
        return SubsamplingScaleImageView._access$6400_aroundBody200((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]);
    }
}
