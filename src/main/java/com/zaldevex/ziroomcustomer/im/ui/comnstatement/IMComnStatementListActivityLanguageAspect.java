/*
 * Runs IMComnStatementListActivity.runRefreshEdit for around advice, forwarding the activity, a
 * CommonLanguageBean and the join point held in captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLanguageAspect extends AroundClosure {
    public IMComnStatementListActivityLanguageAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is activity, bean, JoinPoint. A null bean passes the cast unchanged, and
        // args is never read.
        IMComnStatementListActivity.runRefreshEdit((IMComnStatementListActivity) state[0], (CommonLanguageBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
