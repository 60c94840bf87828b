/*
 * Proceeds into MessageAdapter.bindTextHolder_aroundBody with the adapter, text view holder,
 * boolean and join point unpacked from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TextHolderBindAdvice extends AroundClosure {
    public TextHolderBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null slot 2 becomes false, and anything other than a Boolean throws.
        MessageAdapter.bindTextHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.TextViewHolder) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
