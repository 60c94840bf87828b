/*
 * Lets around advice proceed into MaintenanceActivity.launchPhotoPicker with the arguments
 * captured in the state array.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityListPageCall extends AroundClosure {
  public ActivityListPageCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The six slots run in order: activity, an int, an ArrayList, two more ints and the join
    // point; each int slot is unboxed with Conversions.intValue.
    MaintenanceActivity.launchPhotoPicker((MaintenanceActivity)state[0], Conversions.intValue(state[1]), (ArrayList)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
