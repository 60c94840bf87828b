/*
 * An AspectJ around-closure that calls ownerToolsUserCenterAdvice with the captured fragment, a
 * raw List and the join point. The list cast checks no element types, args are ignored and null is
 * returned.
 */
package com.zaldevex.android.manager.mine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterListClosure extends AroundClosure {
    public PersonalCenterListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.ownerToolsUserCenterAdvice((PersonalCenterFragment) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
