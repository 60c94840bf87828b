/*
 * Holds the redpoint view and its join point so the aspect's around advice can run the real
 * hidePoint body; run returns null.
 */
package com.zaldevex.commonui.control;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRControlRedpoint$AjcClosure7 extends AroundClosure
{
    public ZRControlRedpoint$AjcClosure7(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        ZRControlRedpoint.hidePoint_aroundBody6((ZRControlRedpoint) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
