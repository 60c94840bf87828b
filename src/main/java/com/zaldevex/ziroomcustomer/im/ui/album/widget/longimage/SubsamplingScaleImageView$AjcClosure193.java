/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5900_aroundBody192, which takes only the view and returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure193 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure193(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view comes from index 0 and the join point from index 1.
        SubsamplingScaleImageView._access$5900_aroundBody192((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]);
        // null is returned because the body has no result.
        return null;
    }
}
