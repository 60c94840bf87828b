/*
 * Invokes IMComnStatementListActivity.runRefreshAdd when around advice proceeds, passing on the
 * activity, a CommonLanguageBean and the join point from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLanguageBAspect extends AroundClosure {
    public IMComnStatementListActivityLanguageBAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the activity, slot 1 the bean and slot 2 the JoinPoint. run returns null
        // because the body is void.
        IMComnStatementListActivity.runRefreshAdd((IMComnStatementListActivity) state[0], (CommonLanguageBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
