/*
 * Closure for a static target: its state holds only the join point, and run returns whatever
 * HomeBottomMessageFragment.createStatic gives back for it.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomMessageStaticClosure extends AroundClosure {
    public BottomMessageStaticClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        JoinPoint joinPoint = (JoinPoint) this.state[0];
        return HomeBottomMessageFragment.createStatic(joinPoint);
    }
}
