package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusFragmentViewAdvice extends AroundClosure {
    public StatusFragmentViewAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Fragment, inflater, container, saved state, then the join point; the container and the
        // Bundle may be null.
        return TechnicalOrderStatusFragment.createView((TechnicalOrderStatusFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
