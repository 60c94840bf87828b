/*
 * An around-closure that, once the advice proceeds, calls
 * AddHireLifeMeterActivity.showPhotoOptions with the activity and join point stored in its state,
 * and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterHandlerClosure extends AroundClosure {

 public AddMeterHandlerClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.showPhotoOptions((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (JoinPoint) data[1]);
    return null;
 }
}
