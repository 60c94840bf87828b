/*
 * An AspectJ around-closure that calls PersonalCenterFragment.onResumeAdvice with the captured
 * fragment and join point when the advice proceeds. Its args are ignored and null is returned.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterResumeClosure extends AroundClosure {
    public PersonalCenterResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.onResumeAdvice((PersonalCenterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
