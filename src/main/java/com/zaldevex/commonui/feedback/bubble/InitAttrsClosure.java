/*
 * Carries state through TraceAspect's around advice. run ignores its argument array and unpacks
 * the stored state, which must hold bannerline, context, attribute set and join point in that
 * order, then calls initAttrsBody.
 */
package com.zaldevex.commonui.feedback.bubble;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitAttrsClosure extends AroundClosure {
    public InitAttrsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRControlBannerline.initAttrsBody((ZRControlBannerline) state[0], (Context) state[1], (AttributeSet) state[2], (JoinPoint) state[3]);
        return null;
    }
}
