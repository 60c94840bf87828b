/*
 * Around closure that calls the static MainPresenterImpl.TabClickListener.onTabClick with the
 * listener and join point captured in its state.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabControllerTabClickCall extends AroundClosure {
    public TabControllerTabClickCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // Slot 0 must be the TabClickListener and slot 1 the JoinPoint, or the casts throw.
        Object[] state = this.state;
        MainPresenterImpl.TabClickListener listener = (MainPresenterImpl.TabClickListener)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        MainPresenterImpl.TabClickListener.onTabClick(listener, joinPoint);
        return null;
    }

}
