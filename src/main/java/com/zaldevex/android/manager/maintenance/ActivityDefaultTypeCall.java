/*
 * Lets around advice proceed into MaintenanceActivity.getDefaultType with the captured activity
 * and join point.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityDefaultTypeCall extends AroundClosure {
  public ActivityDefaultTypeCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // run must return an Object, so the int result is boxed with Conversions.intObject; a result
    // of 3 comes back as an Integer holding 3.
    return Conversions.intObject(MaintenanceActivity.getDefaultType((MaintenanceActivity)state[0], (JoinPoint)state[1]));
  }
}
