/*
 * Closure built by StatusAdapter.setData. State holds the adapter, the list, the boxed type and
 * the join point, in that order. run unboxes the type with Conversions.intValue, calls applyData
 * and returns null because applyData is void.
 */
package com.zaldevex.android.manager.adapter;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatusSetDataClosure extends AroundClosure {
    public StatusSetDataClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        StatusAdapter adapter = (StatusAdapter) state[0];
        ArrayList arrayList = (ArrayList) state[1];
        int intValue = Conversions.intValue(state[2]);
        StatusAdapter.applyData(adapter, arrayList, intValue, (JoinPoint) state[3]);
        return null;
    }
}
