/*
 * Calls IMAddOrEditComnStatementActivity.getDialog for around advice and passes its result
 * straight back as the return value of run.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMAddOrEditComnStatementActivityReturnAspect extends AroundClosure {
    public IMAddOrEditComnStatementActivityReturnAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever getDialog returns, null included, becomes the value that proceed yields to the
        // advice, with no conversion.
        return IMAddOrEditComnStatementActivity.getDialog((IMAddOrEditComnStatementActivity) state[0], (JoinPoint) state[1]);
    }
}
