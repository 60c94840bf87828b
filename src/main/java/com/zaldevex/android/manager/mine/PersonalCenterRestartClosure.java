/*
 * An AspectJ around-closure that calls PersonalCenterFragment.restartMainActivityAdvice with the
 * captured fragment and join point when the advice proceeds. Its args are ignored and null is
 * returned.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterRestartClosure extends AroundClosure {
    public PersonalCenterRestartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.restartMainActivityAdvice((PersonalCenterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
