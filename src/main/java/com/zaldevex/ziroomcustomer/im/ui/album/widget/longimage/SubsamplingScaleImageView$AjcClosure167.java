/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2302_aroundBody166 with the stored view and PointF.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure167 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure167(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the view, 1 the PointF and 2 the join point. The args parameter of run
        // is ignored.
        return SubsamplingScaleImageView._access$2302_aroundBody166((SubsamplingScaleImageView) state[0], (PointF) state[1], (JoinPoint) state[2]);
    }
}
