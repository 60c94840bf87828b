/*
 * An AspectJ around-closure that runs PersonalCenterFragment.respSuperAdminChangeRoleFaileAdvice
 * with the fragment and join point captured in state. Its args are ignored and null is returned.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterChangeRoleFailClosure extends AroundClosure {
    public PersonalCenterChangeRoleFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.respSuperAdminChangeRoleFaileAdvice((PersonalCenterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
