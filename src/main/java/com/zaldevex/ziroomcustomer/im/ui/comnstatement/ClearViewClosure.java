/*
 * Closure run by around advice that calls SimpleItemTouchHelperCallback.clearViewAdvice with the
 * callback, RecyclerView, ViewHolder and join point held in state in that order, returning null
 * because clearView returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearViewClosure extends AroundClosure {
    public ClearViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleItemTouchHelperCallback.clearViewAdvice((SimpleItemTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (JoinPoint) state[3]);
        return null;
    }
}
