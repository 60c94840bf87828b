/*
 * Adapts CommonLanguageBean's parcel-writing body to TraceAspect's around advice, unpacking bean,
 * Parcel, boxed flags and JoinPoint from state indices 0 to 3 and calling writeFields.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonLanguageBeanWriteToParcelClosure extends AroundClosure {
    public CommonLanguageBeanWriteToParcelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonLanguageBean.writeFields((CommonLanguageBean) state[0], (Parcel) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        // Returns null because the wrapped body is void.
        return null;
    }
}
