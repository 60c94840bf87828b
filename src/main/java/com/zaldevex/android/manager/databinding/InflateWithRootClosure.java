/*
 * Lets around advice proceed into ActivityQuickFeedBackBinding.inflate(LayoutInflater, ViewGroup,
 * boolean): state holds the inflater, the parent, a boxed Boolean and the JoinPoint.
 * Conversions.booleanValue unboxes attachToRoot before inflateDefault is called and its binding
 * returned.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for ActivityQuickFeedBackBinding.inflate(LayoutInflater, ViewGroup, boolean).
public class InflateWithRootClosure extends AroundClosure {

    public InflateWithRootClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityQuickFeedBackBinding.inflateDefault((LayoutInflater) state[0], (ViewGroup) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
