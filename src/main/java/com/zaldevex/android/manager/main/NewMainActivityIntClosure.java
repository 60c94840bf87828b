/*
 * When the advice proceeds, unboxes state[1] with Conversions.intValue and hands it, with the
 * activity at state[0] and the join point at state[2], to NewMainActivity.initViewHandler; returns
 * null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewMainActivityIntClosure extends AroundClosure {
    public NewMainActivityIntClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewMainActivity.initViewHandler((NewMainActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
