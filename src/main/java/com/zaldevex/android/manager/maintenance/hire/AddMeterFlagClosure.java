/*
 * An around-closure that returns the value of AddHireLifeMeterActivity.getPopupWindow for the
 * activity in state[0], with the join point from state[1], as the advice's result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterFlagClosure extends AroundClosure {

 public AddMeterFlagClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.getPopupWindow((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (JoinPoint) data[1]);
 }
}
