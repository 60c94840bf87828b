/*
 * Proceeds into the static onTextChangedAdvice method of SelectorTypeDialogFragment.MyTextWatcher.
 * It passes the watcher, the text, three int values and the JoinPoint read from six state slots,
 * then returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class SelectorTypeDialogTextChangingClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogTextChangingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorTypeDialogFragment.MyTextWatcher watcher = (SelectorTypeDialogFragment.MyTextWatcher) state[0];
        CharSequence text = (CharSequence) state[1];
        // Slots 2 to 4 hold boxed ints that Conversions.intValue unwraps. They go out in the order
        // start, before, count, and swapping slots would pass wrong counts with no error.
        int start = Conversions.intValue(state[2]);
        int before = Conversions.intValue(state[3]);
        int count = Conversions.intValue(state[4]);
        JoinPoint joinPoint = (JoinPoint) state[5];
        SelectorTypeDialogFragment.MyTextWatcher.onTextChangedAdvice(watcher, text, start, before, count, joinPoint);
        return null;
    }
}
