/*
 * Replays a saved Anim._access$4402_aroundBody34 call for AspectJ around advice, passing the Anim
 * instance and a PointF from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure35 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The PointF and the result pass through without conversion and are only cast.
        return SubsamplingScaleImageView.Anim._access$4402_aroundBody34((SubsamplingScaleImageView.Anim) state[0], (PointF) state[1], (JoinPoint) state[2]);
    }
}
