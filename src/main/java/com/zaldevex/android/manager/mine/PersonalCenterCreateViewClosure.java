/*
 * An AspectJ around-closure for view creation. Its run method unpacks fragment, LayoutInflater,
 * ViewGroup, Bundle and join point from state, and returns inflateView's result, which the
 * proceeding advice receives as its own result.
 */
package com.zaldevex.android.manager.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterCreateViewClosure extends AroundClosure {
    public PersonalCenterCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PersonalCenterFragment.inflateView((PersonalCenterFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
