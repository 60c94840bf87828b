package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.View;
import android.view.ViewGroup;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewAdvice extends AroundClosure {
    public BindViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State as createViewHolder builds it: adapter, parent, boxed view type, content view, join point.
        return DefaultExtMessageAdapter.createViewHolderAdvice((DefaultExtMessageAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (View) state[3], (JoinPoint) state[4]);
    }
}
