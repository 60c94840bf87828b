/*
 * Around-advice closure for the fuller row bind. run passes the adapter, the holder, an int from
 * slot 2, the MeterDisplay from slot 3, two more ints from slots 4 and 5 and the join point to
 * bindDisplayFullBody, unboxing each int with Conversions.intValue.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class DisplayRowFullCall extends AroundClosure {
    public DisplayRowFullCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.bindDisplayFullBody((IrregularDisplayNumAdapter) state[0], (ViewHolder2) state[1], Conversions.intValue(state[2]), (GetMeterDeliveryListBean.MeterDisplay) state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
