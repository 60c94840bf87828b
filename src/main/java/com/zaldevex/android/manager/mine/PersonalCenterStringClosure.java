/*
 * An AspectJ around-closure that passes the captured fragment, a String and the join point to
 * PersonalCenterFragment.showToastAdvice. Its args are ignored and null is returned.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterStringClosure extends AroundClosure {
    public PersonalCenterStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.showToastAdvice((PersonalCenterFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
