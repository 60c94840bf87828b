/*
 * Around closure whose run calls SingleMeterHandoverAdapter.deliveryBindCallBody with the adapter,
 * a HouseHandoverBean.SingleMeterDelivery, a View and the join point, all taken from state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.zaldevex.android.manager.bean.HouseHandoverBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleMeterHandoverAdapterDeliveryBindInvoke extends AroundClosure {
    public SingleMeterHandoverAdapterDeliveryBindInvoke(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    // Runs the woven method body with the captured join point state.
    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] state = this.state;
        // The casts fix the slot order as adapter, delivery, View, join point; a state array built
        // in another order throws ClassCastException here.
        SingleMeterHandoverAdapter.deliveryBindCallBody((SingleMeterHandoverAdapter) state[0],
                (HouseHandoverBean.SingleMeterDelivery) state[1], (View) state[2], (JoinPoint) state[3]);
        // The body is void, so null is returned.
        return null;
    }
}
