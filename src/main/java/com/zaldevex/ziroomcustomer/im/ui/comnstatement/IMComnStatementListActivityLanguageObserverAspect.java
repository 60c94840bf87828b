/*
 * Calls IMComnStatementListActivity.emitEdit for around advice, forwarding the activity, a
 * CommonLanguageBean, an io.a.ad value and the join point from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLanguageObserverAspect extends AroundClosure {
    public IMComnStatementListActivityLanguageObserverAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Four slots are read in order: activity, bean, io.a.ad, JoinPoint. The cast to io.a.ad
        // needs slot 2 to be of that type.
        IMComnStatementListActivity.emitEdit((IMComnStatementListActivity) state[0], (CommonLanguageBean) state[1],
                (io.a.ad) state[2], (JoinPoint) state[3]);
        return null;
    }
}
