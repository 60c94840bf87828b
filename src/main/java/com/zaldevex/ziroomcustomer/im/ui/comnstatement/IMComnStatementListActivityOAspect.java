/*
 * Invokes IMComnStatementListActivity.createTestData for around advice and hands its return value
 * straight back from run.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityOAspect extends AroundClosure {
    public IMComnStatementListActivityOAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned without conversion, so a null from createTestData reaches the
        // advice as null.
        return IMComnStatementListActivity.createTestData((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
    }
}
