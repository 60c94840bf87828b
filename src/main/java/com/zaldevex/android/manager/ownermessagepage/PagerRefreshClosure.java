/*
 * Closure that passes the adapter and join point from its state array to the static
 * createPushAdapter body. The body returns nothing, so run returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PagerRefreshClosure extends AroundClosure {
    public PagerRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BottomMessagePagerAdapter adapter = (BottomMessagePagerAdapter) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        BottomMessagePagerAdapter.createPushAdapter(adapter, joinPoint);
        return null;
    }
}
