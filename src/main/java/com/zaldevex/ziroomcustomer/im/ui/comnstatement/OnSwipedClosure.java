/*
 * Closure run by around advice that calls onSwipedAdvice with the callback, the holder, the
 * direction unboxed from state[2] by Conversions.intValue and the join point, returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnSwipedClosure extends AroundClosure {
    public OnSwipedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleItemTouchHelperCallback.onSwipedAdvice((SimpleItemTouchHelperCallback) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
