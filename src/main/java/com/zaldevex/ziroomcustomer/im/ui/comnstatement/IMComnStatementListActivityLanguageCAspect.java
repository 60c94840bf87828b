/*
 * Calls IMComnStatementListActivity.onCommentDeleted for around advice, forwarding the activity, a
 * CommonLanguageBean and the join point taken from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLanguageCAspect extends AroundClosure {
    public IMComnStatementListActivityLanguageCAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean comes from state slot 1, not from args, so proceeding with a different bean has
        // no effect.
        IMComnStatementListActivity.onCommentDeleted((IMComnStatementListActivity) state[0], (CommonLanguageBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
