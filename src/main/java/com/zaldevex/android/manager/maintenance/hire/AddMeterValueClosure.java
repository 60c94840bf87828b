/*
 * An around-closure that returns AddHireLifeMeterActivity.getHandler for the activity in state[0],
 * with the join point from state[1], as the result of the around advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterValueClosure extends AroundClosure {

 public AddMeterValueClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.getHandler((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (JoinPoint) data[1]);
 }
}
