/*
 * AspectJ around-closure that calls HireToolBoxFragment.onCreateView with its saved fragment,
 * LayoutInflater, ViewGroup, Bundle and join point.
 */
package com.zaldevex.android.manager.main.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentCreateViewInvocation extends AroundClosure {
    public HireToolBoxFragmentCreateViewInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Unlike the void closures, this one returns the target's result, so the intercepted call
        // still yields that value.
        return HireToolBoxFragment.onCreateView((HireToolBoxFragment)this.state[0], (LayoutInflater)this.state[1], (ViewGroup)this.state[2], (Bundle)this.state[3], (JoinPoint)this.state[4]);
    }
}
