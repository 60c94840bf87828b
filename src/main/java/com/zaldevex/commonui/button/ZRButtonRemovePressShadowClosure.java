/*
 * Carries a ZRButton and its join point so the around advice can run removePressShadowAroundBody;
 * run ignores its arguments and returns null.
 */
package com.zaldevex.commonui.button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRButtonRemovePressShadowClosure extends AroundClosure {
    public ZRButtonRemovePressShadowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRButton.removePressShadowAroundBody((ZRButton) state[0], (JoinPoint) state[1]);
        return null;
    }
}
