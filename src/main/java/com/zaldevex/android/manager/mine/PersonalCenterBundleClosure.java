/*
 * An AspectJ around-closure for the fragment's activity-created step. Its run method hands the
 * captured fragment, Bundle and join point to onActivityCreatedAdvice, ignores args and returns
 * null.
 */
package com.zaldevex.android.manager.mine;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterBundleClosure extends AroundClosure {
    public PersonalCenterBundleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.onActivityCreatedAdvice((PersonalCenterFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
