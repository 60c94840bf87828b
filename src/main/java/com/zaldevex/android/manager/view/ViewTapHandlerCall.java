/*
 * Around-closure that forwards to BirthdayDialog.onClickBody. run passes the dialog, the View and
 * the JoinPoint from state slots 0, 1 and 2, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ViewTapHandlerCall extends org.aspectj.runtime.internal.AroundClosure {
    public ViewTapHandlerCall(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BirthdayDialog.onClickBody((BirthdayDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
