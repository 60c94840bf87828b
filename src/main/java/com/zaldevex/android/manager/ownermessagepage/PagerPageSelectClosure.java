/*
 * Closure that takes a BottomMessagePagerAdapter$5 callback, a boxed position, an item list and a
 * join point from state. It passes them to that class's static handleItems body and returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PagerPageSelectClosure extends AroundClosure {
    public PagerPageSelectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BottomMessagePagerAdapter$5 callback = (BottomMessagePagerAdapter$5) this.state[0];
        int position = Conversions.intValue(this.state[1]);
        // This is a raw List cast, so the element types are not checked.
        List items = (List) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        BottomMessagePagerAdapter$5.handleItems(callback, position, items, joinPoint);
        return null;
    }
}
