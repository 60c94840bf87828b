/*
 * Around-advice closure: run passes the adapter, the ViewHolder2, the MeterDisplay and the int
 * unboxed from state slot 3, with the join point in slot 4, to bindDisplayAtBody, then returns
 * null.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class DisplayRowIndexCall extends AroundClosure {
    public DisplayRowIndexCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.bindDisplayAtBody((IrregularDisplayNumAdapter) state[0], (ViewHolder2) state[1], (GetMeterDeliveryListBean.MeterDisplay) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
