/*
 * Runs MessageAdapter.onTextLongClick_aroundBody on the adapter, text view holder and View from
 * slots 0 to 2 with the join point from slot 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TextHolderViewAdvice extends AroundClosure {
    public TextHolderViewAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed because run returns Object.
        return Conversions.booleanObject(MessageAdapter.onTextLongClick_aroundBody((MessageAdapter) state[0], (MessageAdapter.TextViewHolder) state[1], (View) state[2], (JoinPoint) state[3]));
    }
}
