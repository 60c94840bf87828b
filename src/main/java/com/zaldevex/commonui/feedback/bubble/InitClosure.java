/*
 * Around-advice closure whose run ignores its arguments, casts the stored state back to a
 * bannerline and join point in that order, and calls initBody.
 */
package com.zaldevex.commonui.feedback.bubble;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRControlBannerline.initBody((ZRControlBannerline) state[0], (JoinPoint) state[1]);
        return null;
    }
}
