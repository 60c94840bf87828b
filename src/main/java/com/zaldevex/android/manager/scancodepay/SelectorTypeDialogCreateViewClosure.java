/*
 * Proceeds into SelectorTypeDialogFragment.createView with the fragment, LayoutInflater, parent
 * ViewGroup, saved-state Bundle and JoinPoint read from five state slots. It returns the created
 * view to the around advice.
 */
package com.zaldevex.android.manager.scancodepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogCreateViewClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 3 follow the order of the fragment's view-creation parameters, and the
        // JoinPoint always comes last in slot 4. A state array built in a different order fails on
        // these casts.
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        return SelectorTypeDialogFragment.createView(fragment, inflater, container, savedInstanceState, joinPoint);
    }
}
