/*
 * Closure run by around advice that calls CommonStateListHolder.handleTouch with the holder, the
 * touched View, the MotionEvent and the join point, boxing its boolean so the caller can unbox it.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnTouchClosure extends AroundClosure {
    public OnTouchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ComnStatementListAdapter.CommonStateListHolder.handleTouch((ComnStatementListAdapter.CommonStateListHolder) state[0], (View) state[1], (MotionEvent) state[2], (JoinPoint) state[3]));
    }
}
