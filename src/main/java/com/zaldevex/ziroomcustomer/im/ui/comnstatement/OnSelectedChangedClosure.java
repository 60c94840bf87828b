/*
 * Closure run by around advice that calls onSelectedChangedAdvice with the callback, the holder,
 * the action state unboxed from state[2] by Conversions.intValue and the join point; it returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnSelectedChangedClosure extends AroundClosure {
    public OnSelectedChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleItemTouchHelperCallback.onSelectedChangedAdvice((SimpleItemTouchHelperCallback) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
