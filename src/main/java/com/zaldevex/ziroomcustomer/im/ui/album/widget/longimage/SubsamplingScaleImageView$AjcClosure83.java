/*
 * Replays a saved sourceToViewCoord_aroundBody82 call for AspectJ around advice, with the view in
 * slot 0, a PointF in slot 1 and the JoinPoint in slot 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure83 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.sourceToViewCoord_aroundBody82((SubsamplingScaleImageView) state[0], (PointF) state[1], (JoinPoint) state[2]);
    }
}
