/*
 * Around closure for SingleMeterHandoverAdapter.ItemViewHolder: run gives the holder from state[0]
 * and the join point from state[1] to thirdValueCallBody and returns its result, ignoring the
 * array passed to run.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderThirdValueInvoke extends AroundClosure {
    public ItemViewHolderThirdValueInvoke(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    // Runs the woven method body with the captured join point state.
    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        return SingleMeterHandoverAdapter.ItemViewHolder.thirdValueCallBody((SingleMeterHandoverAdapter.ItemViewHolder) state[0],
                (JoinPoint) state[1]);
    }
}
