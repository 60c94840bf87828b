/*
 * Closure that takes a BottomMessagePagerAdapter, a container, a boxed position, a page object and
 * a join point from state. It calls the static removePage body with them and returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PagerInstantiateItemClosure extends AroundClosure {
    public PagerInstantiateItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BottomMessagePagerAdapter adapter = (BottomMessagePagerAdapter) this.state[0];
        ViewGroup container = (ViewGroup) this.state[1];
        // The position is stored boxed, and Conversions.intValue turns it back into an int.
        int position = Conversions.intValue(this.state[2]);
        Object item = this.state[3];
        JoinPoint joinPoint = (JoinPoint) this.state[4];
        BottomMessagePagerAdapter.removePage(adapter, container, position, item, joinPoint);
        return null;
    }
}
