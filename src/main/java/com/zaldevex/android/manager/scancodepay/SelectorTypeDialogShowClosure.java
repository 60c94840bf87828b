/*
 * Proceeds into SelectorTypeDialogFragment.$createInstance_aroundBody0 with a FragmentActivity and
 * the JoinPoint. It returns what that method produces.
 */
package com.zaldevex.android.manager.scancodepay;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogShowClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds a FragmentActivity argument rather than a fragment receiver, because the
        // target method is static.
        FragmentActivity activity = (FragmentActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return SelectorTypeDialogFragment.$createInstance_aroundBody0(activity, joinPoint);
    }
}
