/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$1700_aroundBody164, which takes no argument besides the view.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure165 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure165(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state has two entries: the view at 0 and the join point at 1. The result passes
        // through uncast.
        return SubsamplingScaleImageView._access$1700_aroundBody164((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]);
    }
}
