/*
 * An around-closure that returns AddHireLifeMeterActivity.getUploadImageList for the activity in
 * state[0] as the advice's result, with the join point passed along from state[1].
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterStateClosure extends AroundClosure {

 public AddMeterStateClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    return com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.getUploadImageList((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (JoinPoint) data[1]);
 }
}
