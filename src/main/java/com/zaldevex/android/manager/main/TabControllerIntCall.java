/*
 * Around closure that calls the static MainPresenterImpl.TabSelectListener.onTabSelected with the
 * listener, the tab position and the join point from its state.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabControllerIntCall extends AroundClosure {
    public TabControllerIntCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        // Slot 0 is a TabSelectListener rather than a presenter.
        MainPresenterImpl.TabSelectListener listener = (MainPresenterImpl.TabSelectListener)state[0];
        // Conversions.intValue unboxes the stored position in slot 1.
        int position= Conversions.intValue(state[1]);
        JoinPoint joinPoint= (JoinPoint)state[2];

        MainPresenterImpl.TabSelectListener.onTabSelected(listener, position, joinPoint);
        return null;
    }

}
