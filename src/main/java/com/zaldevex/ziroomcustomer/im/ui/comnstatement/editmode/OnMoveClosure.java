/*
 * Around closure for onMove whose five state slots (callback, RecyclerView, moving holder, target
 * holder, join point) follow the order EditTouchHelperCallback.onMove packs them; the boolean from
 * onMoveAdvice is boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnMoveClosure extends AroundClosure {
    public OnMoveClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(EditTouchHelperCallback.onMoveAdvice((EditTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (RecyclerView.ViewHolder) state[3], (JoinPoint) state[4]));
    }
}
