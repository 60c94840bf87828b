/*
 * AspectJ around-closure whose state holds an Activity, a boxed int, a String array and the
 * JoinPoint, in that order.
 */
package com.zaldevex.android.manager.main;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ManagerPermissionsRequestClosure extends AroundClosure {
  public ManagerPermissionsRequestClosure(Object[] args) {
    super(args);
  }

  /**
   * Unboxes the int with Conversions.intValue before calling startPermissionActivity, then returns
   * null.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManagerPermissions.startPermissionActivity((Activity) state[0], Conversions.intValue(state[1]), (String[]) state[2], (JoinPoint) state[3]);
    return null;
  }
}
