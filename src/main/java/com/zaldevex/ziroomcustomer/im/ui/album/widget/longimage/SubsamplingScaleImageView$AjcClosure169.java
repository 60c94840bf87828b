/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$2402_aroundBody168 with the stored view and PointF.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure169 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure169(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is the view, then the PointF, then the join point. The body's return
        // value is passed straight back.
        return SubsamplingScaleImageView._access$2402_aroundBody168((SubsamplingScaleImageView) state[0], (PointF) state[1], (JoinPoint) state[2]);
    }
}
