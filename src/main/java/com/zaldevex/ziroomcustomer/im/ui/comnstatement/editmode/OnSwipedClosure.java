/*
 * Around closure for onSwiped: state[2] carries the direction boxed by onSwiped, unboxed back to
 * int before onSwipedAdvice is called with the callback, view holder and join point; run returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnSwipedClosure extends AroundClosure {
    public OnSwipedClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditTouchHelperCallback.onSwipedAdvice((EditTouchHelperCallback) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
