/*
 * Closure run by around advice that calls IMComnStatementListActivity.prepareDelete with the
 * activity, an int unboxed from state[1] by Conversions.intValue, the CommonLanguageBean from
 * state[2] and the join point; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListActivityPrepareDeleteClosure extends AroundClosure {
    public ListActivityPrepareDeleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMComnStatementListActivity.prepareDelete((IMComnStatementListActivity) state[0], Conversions.intValue(state[1]), (CommonLanguageBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
