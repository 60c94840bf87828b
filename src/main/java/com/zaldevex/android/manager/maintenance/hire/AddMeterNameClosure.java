/*
 * An around-closure that passes the activity, the String in state[1] and the join point to
 * AddHireLifeMeterActivity.saveCompressedPhoto, and returns null to the advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterNameClosure extends AroundClosure {

 public AddMeterNameClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.saveCompressedPhoto((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (String) data[1], (JoinPoint) data[2]);
    return null;
 }
}
