/*
 * An AspectJ around-closure that calls AddHireLifeMeterActivity.setAdvancePayFlag with the
 * activity in state[0], the int unboxed from state[1] and the join point. It boxes the int result
 * again for the advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddMeterCountClosure extends AroundClosure {

 public AddMeterCountClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return Conversions.intObject(com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.setAdvancePayFlag((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], Conversions.intValue(data[1]), (JoinPoint) data[2]));
 }
}
