/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2600_aroundBody174, passing the view and two PointF values.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure175 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure175(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two points come from indexes 1 and 2 in that order, and the join point comes from
        // index 3.
        SubsamplingScaleImageView._access$2600_aroundBody174((SubsamplingScaleImageView) state[0], (PointF) state[1], (PointF) state[2], (JoinPoint) state[3]);
        // The body has no result, so run returns null to satisfy its Object return type.
        return null;
    }
}
