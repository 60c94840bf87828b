package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.ViewGroup;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderAdvice extends AroundClosure {
    public CreateViewHolderAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State as onCreateViewHolder builds it: adapter, parent, boxed view type, join point.
        return DefaultExtMessageAdapter.onCreateViewHolderAdvice((DefaultExtMessageAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
