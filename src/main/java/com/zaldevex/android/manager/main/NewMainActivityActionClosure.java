/*
 * When the advice proceeds, calls NewMainActivity.ActionHandler with the activity at state[0] and
 * the join point at state[1], ignoring run's arguments and returning null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityActionClosure extends AroundClosure {
    public NewMainActivityActionClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewMainActivity.ActionHandler((NewMainActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
