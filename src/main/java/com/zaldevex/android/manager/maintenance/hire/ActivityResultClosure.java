/*
 * An AspectJ around-closure for AddHireLifeMeterActivity.handleActivityResult. When the advice
 * proceeds, it unboxes the two ints from the captured state and passes them on with the activity,
 * the Intent and the join point, then returns null. The caller must pack the state in that order.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultClosure extends AroundClosure {

 public ActivityResultClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.handleActivityResult((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity) data[0], Conversions.intValue(data[1]), Conversions.intValue(data[2]), (android.content.Intent) data[3], (JoinPoint) data[4]);
    return null;
 }
}
