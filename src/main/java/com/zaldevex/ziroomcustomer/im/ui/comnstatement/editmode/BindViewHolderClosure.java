/*
 * Around closure that unpacks its state as adapter, view holder, boxed int and join point and
 * passes them to EditAdapter.onBindViewHolderAdvice; run returns null because that call is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderClosure extends AroundClosure {
    public BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditAdapter.onBindViewHolderAdvice((EditAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
