/*
 * Lets around advice proceed into MaintenanceActivity.resetNewAddPeriodFragmentTarget with the
 * captured arguments.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResetPeriodTargetCall extends AroundClosure {
  public ActivityResetPeriodTargetCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 carries the int argument boxed as an Object, so Conversions.intValue unboxes it; slot
    // 2 is the join point.
    MaintenanceActivity.resetNewAddPeriodFragmentTarget((MaintenanceActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
