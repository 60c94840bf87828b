/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$1802_aroundBody152 and returns the result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure153 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure153(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed: the view at 0, the PointF at 1 and the join point at 2. The
        // args parameter is never read.
        return SubsamplingScaleImageView._access$1802_aroundBody152((SubsamplingScaleImageView) state[0], (PointF) state[1], (JoinPoint) state[2]);
    }
}
