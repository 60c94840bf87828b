/*
 * Holds the state array that ArrayWheelAdapter.indexOf builds, and when run is called, passes the
 * adapter and object to indexOfBody.
 */
package com.gallera.commonlib.ui.timeweekpickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndexOfClosure extends AroundClosure {
    public IndexOfClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ArrayWheelAdapter arrayWheelAdapter = (ArrayWheelAdapter) objArr2[0];
        // indexOfBody returns an int but run must return an Object, so the result is boxed here.
        return Conversions.intObject(ArrayWheelAdapter.indexOfBody(arrayWheelAdapter, objArr2[1], (JoinPoint) objArr2[2]));
    }
}
