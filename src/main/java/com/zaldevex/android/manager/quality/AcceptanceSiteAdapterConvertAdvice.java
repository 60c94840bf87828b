/*
 * Around closure that forwards the adapter, a ViewHolder2, a MonitorBean order, an int and the
 * join point to AcceptanceSiteAdapter.convertImpl, returning null.
 */
package com.zaldevex.android.manager.quality;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.MonitorBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapterConvertAdvice extends AroundClosure {

    public AcceptanceSiteAdapterConvertAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int travels boxed in slot 3 of the Object array, so Conversions.intValue unboxes it
        // before the call.
        AcceptanceSiteAdapter.convertImpl((AcceptanceSiteAdapter) state[0], (ViewHolder2) state[1],
                (MonitorBean.Data.Orders) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
