/*
 * Around closure that calls MainPresenterImpl.TabClickListener.onTabRefresh with the listener and
 * join point from its state, then returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabControllerTabRefreshCall extends AroundClosure {
    public TabControllerTabRefreshCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // It reads the same state layout as the tab-click closure: listener in slot 0, then the
        // JoinPoint.
        Object[] state = this.state;
        MainPresenterImpl.TabClickListener listener = (MainPresenterImpl.TabClickListener)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        MainPresenterImpl.TabClickListener.onTabRefresh(listener, joinPoint);
        return null;
    }

}
