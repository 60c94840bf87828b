/*
 * Replays a saved Anim._access$3800_aroundBody18 call for AspectJ around advice; the state array
 * must hold the Anim instance and then the JoinPoint, or the casts fail.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubsamplingScaleImageView$Anim$AjcClosure19 extends AroundClosure {
    public SubsamplingScaleImageView$Anim$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SubsamplingScaleImageView.Anim._access$3800_aroundBody18((SubsamplingScaleImageView.Anim) state[0], (JoinPoint) state[1]);
    }
}
