/*
 * Lets around advice proceed into MaintenanceActivity.clearFragmentInputs with the captured
 * activity and join point.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityClearInputsCall extends AroundClosure {
  public ActivityClearInputsCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 holds the int argument boxed as an Object, so Conversions.intValue unboxes it before
    // the call.
    MaintenanceActivity.clearFragmentInputs((MaintenanceActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
