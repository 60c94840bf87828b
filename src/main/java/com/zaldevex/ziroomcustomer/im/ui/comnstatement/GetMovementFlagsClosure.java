/*
 * Closure run by around advice that calls getMovementFlagsAdvice with the captured callback,
 * RecyclerView, ViewHolder and join point, boxing the int flags with Conversions.intObject so
 * getMovementFlags can unbox them with Conversions.intValue.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetMovementFlagsClosure extends AroundClosure {
    public GetMovementFlagsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SimpleItemTouchHelperCallback.getMovementFlagsAdvice((SimpleItemTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (JoinPoint) state[3]));
    }
}
