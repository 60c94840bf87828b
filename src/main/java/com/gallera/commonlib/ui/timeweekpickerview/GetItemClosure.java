/*
 * Holds the state array that ArrayWheelAdapter.getItem builds, and when run is called, passes the
 * adapter and index to getItemBody.
 */
package com.gallera.commonlib.ui.timeweekpickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetItemClosure extends AroundClosure {
    public GetItemClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ArrayWheelAdapter arrayWheelAdapter = (ArrayWheelAdapter) objArr2[0];
        // The index was boxed to fit the Object array, so it is unboxed before the call.
        return ArrayWheelAdapter.getItemBody(arrayWheelAdapter, Conversions.intValue(objArr2[1]), (JoinPoint) objArr2[2]);
    }
}
