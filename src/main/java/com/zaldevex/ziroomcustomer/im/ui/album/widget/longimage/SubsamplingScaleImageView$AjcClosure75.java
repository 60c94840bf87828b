/*
 * Holds a pending viewToSourceCoord_aroundBody74 call for AspectJ around advice; the constructor
 * stores its arguments and run replays them.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$AjcClosure75 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must hold the view, two PointF values, then the JoinPoint, or the casts fail.
        return SubsamplingScaleImageView.viewToSourceCoord_aroundBody74((SubsamplingScaleImageView) state[0], (PointF) state[1], (PointF) state[2], (JoinPoint) state[3]);
    }
}
