/*
 * Replays a saved sourceToViewCoord_aroundBody86 call for AspectJ around advice; the state array
 * holds the view, two PointF values and the JoinPoint, in that order.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure87 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.sourceToViewCoord_aroundBody86((SubsamplingScaleImageView) state[0], (PointF) state[1], (PointF) state[2], (JoinPoint) state[3]);
    }
}
