/*
 * Lets around advice proceed into ActivityQuickFeedBackBinding.inflate(LayoutInflater): run
 * ignores the array it is given and passes the captured inflater and JoinPoint to
 * inflateDefaultComponent, returning its binding.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for ActivityQuickFeedBackBinding.inflate(LayoutInflater).
public class InflateDefaultClosure extends AroundClosure {

    public InflateDefaultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityQuickFeedBackBinding.inflateDefaultComponent((LayoutInflater) state[0], (JoinPoint) state[1]);
    }
}
