/*
 * An around-closure that unboxes the int in state[1] and calls
 * AddHireLifeMeterActivity.updatePhotoView with it, the activity in state[0] and the join point in
 * state[2]. It returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddMeterIndexClosure extends AroundClosure {

 public AddMeterIndexClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.updatePhotoView((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], Conversions.intValue(data[1]), (JoinPoint) data[2]);
    return null;
 }
}
