/*
 * Around closure for getMovementFlags: state holds the callback, RecyclerView, view holder and
 * join point in the order EditTouchHelperCallback packs them, and the int from
 * getMovementFlagsAdvice is boxed for the aspect.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetMovementFlagsClosure extends AroundClosure {
    public GetMovementFlagsClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(EditTouchHelperCallback.getMovementFlagsAdvice((EditTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (JoinPoint) state[3]));
    }
}
