/*
 * Around-advice closure for binding one row. run casts state to the adapter, a ViewHolder2, the
 * row's MeterDisplay and the join point, calls bindDisplayBody, and returns null because the body
 * returns nothing.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DisplayRowCallA extends AroundClosure {
    public DisplayRowCallA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.bindDisplayBody((IrregularDisplayNumAdapter) state[0], (ViewHolder2) state[1], (GetMeterDeliveryListBean.MeterDisplay) state[2], (JoinPoint) state[3]);
        return null;
    }
}
