/*
 * An AspectJ around-closure that replays the owner user-center response. Its run method passes the
 * captured fragment, RP_OwnerUserCenter object and join point to ownerUserCenterAdvice, ignores
 * args and returns null.
 */
package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterOwnerCenterClosure extends AroundClosure {
    public PersonalCenterOwnerCenterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.ownerUserCenterAdvice((PersonalCenterFragment) state[0], (RP_OwnerUserCenter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
