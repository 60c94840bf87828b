/*
 * Lets the aspect's around advice run setRadius's body by unboxing the banner, the four radii and
 * the join point that setRadius stored in the closure's state.
 */
package com.zaldevex.commonui.feedback.convenientbanner.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrRoundConvenientBannerSetRadiusClosure extends AroundClosure {


    public ZrRoundConvenientBannerSetRadiusClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the radii from indices 1 to 4 in leftTop, rightTop, rightBottom, leftBottom order,
        // ignoring the args parameter; changing the order in setRadius would swap corners.
        ZrRoundConvenientBanner.setRadiusBody((ZrRoundConvenientBanner) state[0],
                Conversions.floatValue(state[1]),
                Conversions.floatValue(state[2]),
                Conversions.floatValue(state[3]),
                Conversions.floatValue(state[4]),
                (JoinPoint) state[5]);
        return null;
    }
}
