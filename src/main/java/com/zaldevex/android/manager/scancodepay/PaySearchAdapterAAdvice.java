/*
 * Resumes getDataList when around advice proceeds. It returns that method's result directly, with
 * the adapter and join point taken from state.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call to ZZPaySearchAdapter's body method.
public class PaySearchAdapterAAdvice extends AroundClosure {
    public PaySearchAdapterAAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZZPaySearchAdapter.getDataList((ZZPaySearchAdapter) state[0], (JoinPoint) state[1]);
    }
}
