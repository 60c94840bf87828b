/*
 * An around-closure that calls AddHireLifeMeterActivity.showPickerPopup with the activity, the
 * String in state[1], the ArrayList in state[2] and the join point. The state must be packed in
 * exactly that order.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMetersClosure extends AroundClosure {

 public AddMetersClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.showPickerPopup((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], (String) data[1], (java.util.ArrayList) data[2], (JoinPoint) data[3]);
    return null;
 }
}
