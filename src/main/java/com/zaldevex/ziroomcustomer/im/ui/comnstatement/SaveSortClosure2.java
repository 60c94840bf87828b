/*
 * Closure for saving a new order: run casts state[1] and state[2] to ArrayList, new order first
 * and old order second, then calls saveSortAdvice; swapping them would send the old order to the
 * model.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveSortClosure2 extends AroundClosure {
    public SaveSortClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComnStatementPresenter.saveSortAdvice((ComnStatementPresenter) state[0], (ArrayList) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
