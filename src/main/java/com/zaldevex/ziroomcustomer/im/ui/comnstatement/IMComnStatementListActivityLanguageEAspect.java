/*
 * Invokes IMComnStatementListActivity.onEditRefreshed for around advice, passing the activity, a
 * CommonLanguageBean and the join point from its captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLanguageEAspect extends AroundClosure {
    public IMComnStatementListActivityLanguageEAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so null is returned. Only slots 0 to 2 of state are read, and args is
        // ignored.
        IMComnStatementListActivity.onEditRefreshed((IMComnStatementListActivity) state[0], (CommonLanguageBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
