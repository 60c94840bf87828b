/*
 * Closure run by around advice that calls ComnStatementListAdapter.bindHolder with the adapter,
 * the EditViewHolder, an int unboxed from state[2] by Conversions.intValue and the join point,
 * returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnBindViewHolderClosure extends AroundClosure {
    public OnBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementListAdapter.bindHolder((ComnStatementListAdapter) state[0], (EditViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
