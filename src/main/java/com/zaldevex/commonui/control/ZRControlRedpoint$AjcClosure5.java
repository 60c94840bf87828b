/*
 * Holds the redpoint view and its join point so the aspect's around advice can run the real
 * showHasMessage body; run returns null.
 */
package com.zaldevex.commonui.control;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRControlRedpoint$AjcClosure5 extends AroundClosure
{
    public ZRControlRedpoint$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        ZRControlRedpoint.showHasMessage_aroundBody4((ZRControlRedpoint) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
