/*
 * Runs doShowKeyboard with the view from slot 0 and the join point from slot 1, as packed by
 * KeyboardUtil.showKeyboard, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowKeyboardClosure extends AroundClosure {
    public ShowKeyboardClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        View view = (View) this.state[0];
        KeyboardUtil.doShowKeyboard(view, (JoinPoint) this.state[1]);
        return null;
    }
}
