/*
 * Replays a saved sourceToViewRect_aroundBody90 call for AspectJ around advice; the state array
 * holds the view, two Rect values and the JoinPoint, in that order.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Rect;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure91 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.sourceToViewRect_aroundBody90((SubsamplingScaleImageView) state[0], (Rect) state[1], (Rect) state[2], (JoinPoint) state[3]);
    }
}
