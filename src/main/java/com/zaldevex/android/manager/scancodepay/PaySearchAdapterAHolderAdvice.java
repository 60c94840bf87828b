/*
 * Resumes onBindViewHolder on ZZPaySearchAdapter for around advice. It replays four state slots:
 * the adapter, a SearchViewHolder, a boxed int and the join point.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call with holder and int argument to ZZPaySearchAdapter.
public class PaySearchAdapterAHolderAdvice extends AroundClosure {
    public PaySearchAdapterAHolderAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[2], because the int was stored in the Object array.
        ZZPaySearchAdapter.onBindViewHolder((ZZPaySearchAdapter) state[0], (ZZPaySearchAdapter.SearchViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The target is void, so proceed yields null.
        return null;
    }
}
