/*
 * Around closure whose run passes the adapter, the parent ViewGroup, an int and the join point
 * from state[0] to state[3] to SingleMeterHandoverAdapter.viewCreateCallBody and returns its
 * result.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SingleMeterHandoverAdapterViewCreateInvoke extends AroundClosure {
    public SingleMeterHandoverAdapterViewCreateInvoke(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    // Runs the woven method body with the captured join point state.
    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        // Only state[2] needs unboxing, because the int argument had to be boxed to fit the Object
        // array; the other slots are plain casts.
        return SingleMeterHandoverAdapter.viewCreateCallBody((SingleMeterHandoverAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
