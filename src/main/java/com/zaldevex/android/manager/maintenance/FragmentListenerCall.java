/*
 * Lets around advice proceed into MaintenanceManageFragment$1.onClick_aroundBody0 with the
 * captured listener, view, flag and join point.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentListenerCall extends AroundClosure {
  public FragmentListenerCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 holds a boxed boolean, so Conversions.booleanValue unboxes it; the order of the four
    // slots must match the target's parameters.
    MaintenanceManageFragment$1.onClick_aroundBody0((MaintenanceManageFragment$1)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
