/*
 * Closure run by around advice that calls onMoveAdvice with the callback, RecyclerView, dragged
 * holder, target holder and join point, boxing the boolean with Conversions.booleanObject so
 * onMove can unbox it.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnMoveClosure extends AroundClosure {
    public OnMoveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SimpleItemTouchHelperCallback.onMoveAdvice((SimpleItemTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (RecyclerView.ViewHolder) state[3], (JoinPoint) state[4]));
    }
}
