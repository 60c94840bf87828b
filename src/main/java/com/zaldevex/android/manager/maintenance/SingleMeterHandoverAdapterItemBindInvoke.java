/*
 * Around closure whose run calls SingleMeterHandoverAdapter.itemBindCallBody with the adapter, an
 * ItemViewHolder, an int and the join point, read from state[0] through state[3].
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SingleMeterHandoverAdapterItemBindInvoke extends AroundClosure {
    public SingleMeterHandoverAdapterItemBindInvoke(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    // Runs the woven method body with the captured join point state.
    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        // The int argument is held boxed in the Object array, so Conversions.intValue turns
        // state[2] back into an int before the call.
        SingleMeterHandoverAdapter.itemBindCallBody((SingleMeterHandoverAdapter) state[0],
                (SingleMeterHandoverAdapter.ItemViewHolder) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
