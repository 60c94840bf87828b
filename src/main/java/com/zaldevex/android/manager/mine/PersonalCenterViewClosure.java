/*
 * An AspectJ around-closure that passes the captured fragment, clicked View and join point to
 * PersonalCenterFragment.onViewClickedAdvice. Its args are ignored and null is returned.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterViewClosure extends AroundClosure {
    public PersonalCenterViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.onViewClickedAdvice((PersonalCenterFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
