/*
 * Proceeds into the static beforeTextChangedAdvice method of
 * SelectorTypeDialogFragment.MyTextWatcher. It passes the watcher, the text, three int positions
 * and the JoinPoint taken from six state slots, then returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class SelectorTypeDialogTextChangedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogTextChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorTypeDialogFragment.MyTextWatcher watcher = (SelectorTypeDialogFragment.MyTextWatcher) state[0];
        CharSequence text = (CharSequence) state[1];
        // The ints are kept boxed inside the Object array, so Conversions.intValue unboxes slots 2
        // to 4. They are passed in the order start, count, after, which must match the target
        // method's parameters.
        int start = Conversions.intValue(state[2]);
        int count = Conversions.intValue(state[3]);
        int after = Conversions.intValue(state[4]);
        JoinPoint joinPoint = (JoinPoint) state[5];
        SelectorTypeDialogFragment.MyTextWatcher.beforeTextChangedAdvice(watcher, text, start, count, after, joinPoint);
        return null;
    }
}
