/*
 * Lets an around advice proceed into WorkOrderFollowFragment.inflateView with the fragment,
 * LayoutInflater, ViewGroup, Bundle and JoinPoint taken from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentReturningInflaterAspect extends AroundClosure {
    public FollowFragmentReturningInflaterAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments after the fragment must stay in this order, and the call's return value is
        // passed back as the result of run.
        return WorkOrderFollowFragment.inflateView((WorkOrderFollowFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
