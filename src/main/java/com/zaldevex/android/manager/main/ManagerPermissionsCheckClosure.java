/*
 * AspectJ around-closure whose state holds the ManagerPermissions instance, an int array and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ManagerPermissionsCheckClosure extends AroundClosure {
  public ManagerPermissionsCheckClosure(Object[] args) {
    super(args);
  }

  /**
   * Boxes the boolean from checkAllGranted into an Object, as run must return one.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(ManagerPermissions.checkAllGranted((ManagerPermissions) state[0], (int[]) state[1], (JoinPoint) state[2]));
  }
}
