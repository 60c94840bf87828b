/*
 * Runs IMComnStatementListActivity.onAddRefreshed when around advice proceeds, with the activity,
 * a CommonLanguageBean and the join point read from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLanguageDAspect extends AroundClosure {
    public IMComnStatementListActivityLanguageDAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts expect activity, bean and JoinPoint in slots 0 to 2. Any other layout throws
        // ClassCastException.
        IMComnStatementListActivity.onAddRefreshed((IMComnStatementListActivity) state[0], (CommonLanguageBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
