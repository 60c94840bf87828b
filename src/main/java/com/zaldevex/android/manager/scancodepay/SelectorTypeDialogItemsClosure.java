/*
 * Proceeds into SelectorTypeDialogFragment.applyData with a list, a string and a MyOnClickListener
 * taken from state. It returns null afterwards.
 */
package com.zaldevex.android.manager.scancodepay;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogItemsClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogItemsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        // The list is cast to the raw ArrayList type, so its element type is not checked here. A
        // mismatch would only show up where applyData reads the elements.
        ArrayList items = (ArrayList) state[1];
        String text = (String) state[2];
        // The listener occupies slot 3, just before the JoinPoint in slot 4.
        SelectorTypeDialogFragment.MyOnClickListener listener = (SelectorTypeDialogFragment.MyOnClickListener) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        SelectorTypeDialogFragment.applyData(fragment, items, text, listener, joinPoint);
        return null;
    }
}
