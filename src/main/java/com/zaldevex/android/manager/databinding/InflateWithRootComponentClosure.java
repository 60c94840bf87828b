/*
 * Lets around advice proceed into the four-argument ActivityQuickFeedBackBinding.inflate. Its five
 * state slots hold the inflater, the parent, the boxed attachToRoot, the uncast component and the
 * JoinPoint, read in that order for inflateWithComponent. Values passed to run are ignored.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for ActivityQuickFeedBackBinding.inflate(LayoutInflater, ViewGroup, boolean, Object).
public class InflateWithRootComponentClosure extends AroundClosure {

    public InflateWithRootComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityQuickFeedBackBinding.inflateWithComponent((LayoutInflater) state[0], (ViewGroup) state[1], Conversions.booleanValue(state[2]), state[3], (JoinPoint) state[4]);
    }
}
