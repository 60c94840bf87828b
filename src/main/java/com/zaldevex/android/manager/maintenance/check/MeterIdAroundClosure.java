/*
 * AroundClosure that ignores the args given to run and calls
 * AddOrUpdateMeterActivity.meterIdAroundBody with its stored activity, String and JoinPoint, in
 * that order.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterIdAroundClosure extends AroundClosure {
  public MeterIdAroundClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return AddOrUpdateMeterActivity.meterIdAroundBody((AddOrUpdateMeterActivity) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
