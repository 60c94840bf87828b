/*
 * Packs the arguments of an intercepted call into an AspectJ around-closure. run ignores its
 * argument, passes the stored presenter, entry and join point to
 * ComnStatementPresenter.deleteComnStatementAdvice, and always returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] target) {
        super(target);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ComnStatementPresenter.deleteComnStatementAdvice((ComnStatementPresenter) state2[0], (CommonLanguageBean) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
