/*
 * AspectJ around-closure that casts its two state slots to NewMainActivity$1 and JoinPoint, runs
 * requestPermissionSuc and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityClosure extends AroundClosure {
  public NewMainActivityClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewMainActivity$1.requestPermissionSuc((NewMainActivity$1) state[0], (JoinPoint) state[1]);
    return null;
  }
}
