/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5400_aroundBody182, which takes no view instance.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure183 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure183(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds only the join point, at index 0. No receiver object is passed.
        return SubsamplingScaleImageView._access$5400_aroundBody182((JoinPoint) this.state[0]);
    }
}
