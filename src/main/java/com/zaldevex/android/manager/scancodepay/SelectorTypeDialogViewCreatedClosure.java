/*
 * Proceeds into SelectorTypeDialogFragment.onViewCreatedAdvice with the fragment, its created
 * View, the saved-state Bundle and the JoinPoint read from state. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogViewCreatedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogViewCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        // The View comes before the Bundle in slots 1 and 2, matching the target's parameter
        // order, and the JoinPoint stays last.
        View view = (View) state[1];
        Bundle savedInstanceState = (Bundle) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        SelectorTypeDialogFragment.onViewCreatedAdvice(fragment, view, savedInstanceState, joinPoint);
        return null;
    }
}
