/*
 * AspectJ around-closure that returns ToolBoxFragment.inflateView for the saved fragment,
 * LayoutInflater, ViewGroup and Bundle.
 */
package com.zaldevex.android.manager.main.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxFragmentCreateViewInvocation extends AroundClosure {
    public ToolBoxFragmentCreateViewInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // The result is returned as is, so the advice can pass it back to the intercepted caller.
        return ToolBoxFragment.inflateView((ToolBoxFragment) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
