/*
 * Lets around advice proceed into MaintenanceActivity.launchCameraIntent with the arguments
 * captured in the state array.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityListUpdateCall extends AroundClosure {
  public ActivityListUpdateCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The five slots run in order: activity, an int, an ArrayList, another int and the join point;
    // both int slots are unboxed with Conversions.intValue.
    MaintenanceActivity.launchCameraIntent((MaintenanceActivity)state[0], Conversions.intValue(state[1]), (ArrayList)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
