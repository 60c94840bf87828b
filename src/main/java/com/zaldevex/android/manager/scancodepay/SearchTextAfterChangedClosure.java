/*
 * Proceeds into the static updateCost method of SelectorTypeDialogFragment.MyTextWatcher. It
 * passes the watcher, the Editable text and the JoinPoint taken from state, then returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;

public class SearchTextAfterChangedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SearchTextAfterChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The watcher instance is passed explicitly because updateCost is static.
        SelectorTypeDialogFragment.MyTextWatcher watcher = (SelectorTypeDialogFragment.MyTextWatcher) state[0];
        Editable editable = (Editable) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SelectorTypeDialogFragment.MyTextWatcher.updateCost(watcher, editable, joinPoint);
        return null;
    }
}
