/*
 * Holds the redpoint view and its join point so the aspect's around advice can run the real
 * initView body; run returns null because initView returns nothing.
 */
package com.zaldevex.commonui.control;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRControlRedpoint$AjcClosure1 extends AroundClosure
{
    public ZRControlRedpoint$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        ZRControlRedpoint.initView_aroundBody0((ZRControlRedpoint) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
