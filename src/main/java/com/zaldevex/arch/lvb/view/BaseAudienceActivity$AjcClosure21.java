/*
 * Holds only the activity and join point of a pausePlay call, and invokes pausePlay_aroundBody20
 * with them when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAudienceActivity$AjcClosure21 extends AroundClosure {
    public BaseAudienceActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // pausePlay has no parameters, so the array has just two slots.
        Object[] state = this.state;
        BaseAudienceActivity.pausePlay_aroundBody20((BaseAudienceActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
