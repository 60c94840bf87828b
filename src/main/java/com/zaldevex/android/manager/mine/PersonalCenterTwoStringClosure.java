/*
 * An AspectJ around-closure that passes the captured fragment, two Strings in slots one and two,
 * and the join point to superAdminChangeRoleAdvice. Its args are ignored and null is returned.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterTwoStringClosure extends AroundClosure {
    public PersonalCenterTwoStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.superAdminChangeRoleAdvice((PersonalCenterFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
