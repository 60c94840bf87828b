package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDialogAdvice extends AroundClosure {
    public ShowDialogAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State as the call button builds it: adapter, context, phone, dialog, clicked view, join point.
        DefaultExtMessageAdapter.onDialogCallClick((DefaultExtMessageAdapter) state[0], (Context) state[1], (String) state[2], (Dialog) state[3], (View) state[4], (JoinPoint) state[5]);
        return null;
    }
}
