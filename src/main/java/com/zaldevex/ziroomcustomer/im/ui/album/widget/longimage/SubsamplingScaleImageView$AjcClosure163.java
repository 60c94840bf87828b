/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2202_aroundBody162, passing the stored view and PointF.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure163 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure163(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The PointF at index 1 goes through as a reference with no conversion. Whatever the body
        // returns is handed back directly.
        return SubsamplingScaleImageView._access$2202_aroundBody162((SubsamplingScaleImageView) state[0], (PointF) state[1], (JoinPoint) state[2]);
    }
}
