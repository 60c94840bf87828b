/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * _access$6100_aroundBody196 with a Bitmap, an int and a boolean.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure197 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure197(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int at index 2 and the boolean at index 3 are unboxed before the call. The join
        // point sits last, at index 4.
        SubsamplingScaleImageView._access$6100_aroundBody196((SubsamplingScaleImageView) state[0], (Bitmap) state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        // There is no result, so null is returned.
        return null;
    }
}
