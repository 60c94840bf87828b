/*
 * Proceeds into MessageAdapter.onItemViewClick_aroundBody with the adapter, the clicked View, an
 * int and the join point from state slots 0 to 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewClickAdvice extends AroundClosure {
    public ViewClickAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null slot 2 unboxes to 0 through Conversions.intValue.
        MessageAdapter.onItemViewClick_aroundBody((MessageAdapter) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
