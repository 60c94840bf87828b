/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5700_aroundBody188 using only the stored view.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure189 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure189(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view comes from index 0 and the join point from index 1. The args parameter is not
        // consulted.
        return SubsamplingScaleImageView._access$5700_aroundBody188((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]);
    }
}
