/*
 * Resumes onCreateViewHolder on ZZPaySearchAdapter for around advice. It forwards the parent
 * ViewGroup and an int argument, then returns the method's result as proceed's value.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call with parent and int argument to ZZPaySearchAdapter.
public class PaySearchAdapterAViewGroupAdvice extends AroundClosure {
    public PaySearchAdapterAViewGroupAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] holds the int as an Object, so Conversions.intValue unboxes it. The adapter and
        // join point sit at indices 0 and 3.
        return ZZPaySearchAdapter.onCreateViewHolder((ZZPaySearchAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
