/*
 * When the advice proceeds, calls NewMainActivity$3.onOptionsItemSelectedHandleA with the object
 * at state[0] and the join point at state[1], ignoring run's arguments and returning null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivity3AClosure extends AroundClosure {
    public NewMainActivity3AClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewMainActivity$3.onOptionsItemSelectedHandleA((NewMainActivity$3)state[0], (JoinPoint)state[1]);
        return null;
    }
}
