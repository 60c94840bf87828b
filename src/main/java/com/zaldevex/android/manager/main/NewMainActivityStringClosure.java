/*
 * When the advice proceeds, casts state[1] to String and calls NewMainActivity.loadJsStringHandler
 * with it, the activity at state[0] and the join point at state[2]; returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityStringClosure extends AroundClosure {
    public NewMainActivityStringClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewMainActivity.loadJsStringHandler((NewMainActivity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
