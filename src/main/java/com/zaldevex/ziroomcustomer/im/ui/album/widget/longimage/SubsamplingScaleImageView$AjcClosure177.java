/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5100_aroundBody176 with a String and an Object array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure177 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure177(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view is at index 0, the String at 1, the Object[] at 2 and the join point at 3.
        SubsamplingScaleImageView._access$5100_aroundBody176((SubsamplingScaleImageView) state[0], (String) state[1], (Object[]) state[2], (JoinPoint) state[3]);
        // There is no result to forward, so null is returned.
        return null;
    }
}
