/*
 * Replays a saved Anim._access$3502_aroundBody28 call for AspectJ around advice, passing the Anim
 * instance and one boxed float from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure29 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.floatValue unboxes slot 1, and floatObject boxes the returned float for
        // run's Object result.
        return Conversions.floatObject(SubsamplingScaleImageView.Anim._access$3502_aroundBody28((SubsamplingScaleImageView.Anim) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
