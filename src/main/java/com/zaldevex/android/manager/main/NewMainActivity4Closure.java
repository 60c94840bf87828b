/*
 * When the advice proceeds, calls NewMainActivity$4.onDrawerSlideHandle with the object at
 * state[0] and the join point at state[1], ignoring run's arguments and returning null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivity4Closure extends AroundClosure {
    public NewMainActivity4Closure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewMainActivity$4.onDrawerSlideHandle((NewMainActivity$4)state[0], (JoinPoint)state[1]);
        return null;
    }
}
