/*
 * Proceeds into the static onClickAdvice method of SelectorTypeDialogFragment.MyOnclick. It passes
 * the click handler, the clicked View and the JoinPoint stored in the state array, then returns
 * null.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The handler is handed over as an ordinary argument because onClickAdvice is static.
        SelectorTypeDialogFragment.MyOnclick onclick = (SelectorTypeDialogFragment.MyOnclick) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SelectorTypeDialogFragment.MyOnclick.onClickAdvice(onclick, view, joinPoint);
        return null;
    }
}
