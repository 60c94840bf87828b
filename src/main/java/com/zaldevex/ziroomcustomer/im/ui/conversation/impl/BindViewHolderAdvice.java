package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderAdvice extends AroundClosure {
    public BindViewHolderAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State as onBindViewHolder builds it: adapter, holder, boxed position, join point.
        DefaultExtMessageAdapter.bindViewHolderAdvice((DefaultExtMessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
