/*
 * An around-closure that calls AddHireLifeMeterActivity.updateHireBalance with the activity and
 * join point captured at construction once the advice proceeds, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterRenderClosure extends AroundClosure {

 public AddMeterRenderClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.updateHireBalance((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (JoinPoint) data[1]);
    return null;
 }
}
