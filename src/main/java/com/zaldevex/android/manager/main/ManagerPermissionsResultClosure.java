/*
 * AspectJ around-closure whose state holds the ManagerPermissions instance, a boxed int, a String
 * array, an int array and the JoinPoint.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ManagerPermissionsResultClosure extends AroundClosure {
  public ManagerPermissionsResultClosure(Object[] args) {
    super(args);
  }

  /**
   * Unboxes the int and forwards all five values to handlePermissionResult, then returns null.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManagerPermissions.handlePermissionResult((ManagerPermissions) state[0], Conversions.intValue(state[1]), (String[]) state[2], (int[]) state[3], (JoinPoint) state[4]);
    return null;
  }
}
