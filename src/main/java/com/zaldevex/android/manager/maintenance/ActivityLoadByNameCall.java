/*
 * Lets around advice proceed into MaintenanceActivity.processPhotoResult, unpacking the activity,
 * a boxed int unboxed by Conversions.intValue, a String and the join point from slots 0 to 3, then
 * returning null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityLoadByNameCall extends AroundClosure {
  public ActivityLoadByNameCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceActivity.processPhotoResult((MaintenanceActivity)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
