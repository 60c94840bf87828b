/*
 * Lets the aspect's around advice run init's body by unpacking the banner and join point that init
 * stored in the closure's state.
 */
package com.zaldevex.commonui.feedback.convenientbanner.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrRoundConvenientBannerInitClosure extends AroundClosure {


    public ZrRoundConvenientBannerInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrRoundConvenientBanner.initBody((ZrRoundConvenientBanner) state[0], (JoinPoint) state[1]);
        return null;
    }
}
