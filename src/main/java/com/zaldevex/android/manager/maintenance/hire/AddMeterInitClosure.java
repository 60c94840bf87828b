/*
 * An around-closure that calls AddHireLifeMeterActivity.showPhotoSourcePopup with the activity and
 * join point captured in its state when the advice proceeds, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMeterInitClosure extends AroundClosure {

 public AddMeterInitClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.showPhotoSourcePopup((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (JoinPoint) data[1]);
    return null;
 }
}
