/*
 * Closure for IrregularBillPeriodicFragment.inflateView: run casts indexes 0 to 4 of its stored
 * state to fragment, LayoutInflater, ViewGroup, Bundle and join point, and returns whatever
 * inflateView returns.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InflateViewClosure extends AroundClosure {
    public InflateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        return IrregularBillPeriodicFragment.inflateView((IrregularBillPeriodicFragment) state[0],
                (LayoutInflater) state[1],
                (ViewGroup) state[2],
                (Bundle) state[3],
                (JoinPoint) state[4]);
    }
}
