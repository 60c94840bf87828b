/*
 * Holds the arguments of one ArrayWheelAdapter.getItem call so that TraceAspect's around advice
 * can proceed into the real item lookup.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrayGetItemClosure extends AroundClosure {
    public ArrayGetItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order matches what getItem packs: the adapter, then the boxed index, then the
        // join point.
        ArrayWheelAdapter adapter = (ArrayWheelAdapter) state[0];
        int i = Conversions.intValue(state[1]);
        return ArrayWheelAdapter.getItemAdvice(adapter, i, (JoinPoint) state[2]);
    }
}
