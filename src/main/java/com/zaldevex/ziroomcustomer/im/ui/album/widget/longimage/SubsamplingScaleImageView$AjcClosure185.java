/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$5500_aroundBody184 with an ImageRegionDecoder and three int values.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure185 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure185(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 2, 3 and 4 are unboxed to ints in that order. The join point comes last, at
        // index 5.
        SubsamplingScaleImageView._access$5500_aroundBody184((SubsamplingScaleImageView) state[0], (ImageRegionDecoder) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        // The body returns nothing, so run yields null.
        return null;
    }
}
