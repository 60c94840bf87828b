/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5600_aroundBody186 using only the stored view.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure187 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure187(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state has two entries: the view at 0 and the join point at 1. The body's result
        // passes straight through.
        return SubsamplingScaleImageView._access$5600_aroundBody186((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]);
    }
}
