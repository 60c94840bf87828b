/*
 * An AspectJ around-closure that passes the captured fragment, an int and the join point to
 * showNewVersionTagAdvice. The int is stored boxed in state and unboxed with Conversions.intValue,
 * and null is returned.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonalCenterIntClosure extends AroundClosure {
    public PersonalCenterIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.showNewVersionTagAdvice((PersonalCenterFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
