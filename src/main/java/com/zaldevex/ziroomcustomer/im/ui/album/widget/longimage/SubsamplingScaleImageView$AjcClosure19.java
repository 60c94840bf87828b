/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * checkImageLoaded_aroundBody18 using only the stored view.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure19 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure19(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean from checkImageLoaded_aroundBody18 is boxed with
        // Conversions.booleanObject before being returned as an Object.
        return Conversions.booleanObject(SubsamplingScaleImageView.checkImageLoaded_aroundBody18((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]));
    }
}
