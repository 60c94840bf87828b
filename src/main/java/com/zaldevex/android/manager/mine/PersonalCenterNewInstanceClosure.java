/*
 * An AspectJ around-closure whose state holds just the join point, so run passes no target. It
 * returns PersonalCenterFragment.newInstanceAdvice's result to the proceeding advice.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterNewInstanceClosure extends AroundClosure {
    public PersonalCenterNewInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return PersonalCenterFragment.newInstanceAdvice((JoinPoint) this.state[0]);
    }
}
