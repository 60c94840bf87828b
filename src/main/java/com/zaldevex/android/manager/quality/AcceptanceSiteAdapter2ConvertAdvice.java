/*
 * Around closure that forwards five state slots to AcceptanceSiteAdapter2.convertImpl, namely the
 * adapter, a ViewHolder2, a MonitorBean1 record, an int and the join point, returning null.
 */
package com.zaldevex.android.manager.quality;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.MonitorBean1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapter2ConvertAdvice extends AroundClosure {

    public AcceptanceSiteAdapter2ConvertAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 3 arrives boxed because state is an Object array, and Conversions.intValue unboxes
        // it for the int parameter.
        AcceptanceSiteAdapter2.convertImpl((AcceptanceSiteAdapter2) state[0], (ViewHolder2) state[1],
                (MonitorBean1.Data.Records) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
