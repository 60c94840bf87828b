/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6300_aroundBody198, which takes no view instance.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure199 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure199(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds only the join point, at index 0. The result is returned as is.
        return SubsamplingScaleImageView._access$6300_aroundBody198((JoinPoint) this.state[0]);
    }
}
