/*
 * Holds a captured call for AspectJ around advice. Its run method replays that call against
 * checkReady_aroundBody16 using only the stored view.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure17 extends AroundClosure {
    public SubsamplingScaleImageView$AjcClosure17(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean that checkReady_aroundBody16 returns is boxed with
        // Conversions.booleanObject, because run's return type is Object.
        return Conversions.booleanObject(SubsamplingScaleImageView.checkReady_aroundBody16((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]));
    }
}
