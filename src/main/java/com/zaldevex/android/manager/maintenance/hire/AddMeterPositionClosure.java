/*
 * An around-closure that calls AddHireLifeMeterActivity.setPublicAccountFlag with the activity and
 * the int unboxed from state[1]. It boxes the int result with Conversions.intObject so the advice
 * can return it.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddMeterPositionClosure extends AroundClosure {

 public AddMeterPositionClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return Conversions.intObject(com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.setPublicAccountFlag((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], Conversions.intValue(data[1]), (JoinPoint) data[2]));
 }
}
