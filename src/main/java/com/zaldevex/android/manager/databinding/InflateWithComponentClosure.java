/*
 * Lets around advice proceed into ActivityQuickFeedBackBinding.inflate(LayoutInflater, Object):
 * state must hold the inflater, component and JoinPoint in that order. The component stays uncast
 * on its way to inflateWithComponentNoRoot.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for ActivityQuickFeedBackBinding.inflate(LayoutInflater, Object).
public class InflateWithComponentClosure extends AroundClosure {

    public InflateWithComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActivityQuickFeedBackBinding.inflateWithComponentNoRoot((LayoutInflater) state[0], state[1], (JoinPoint) state[2]);
    }
}
