/*
 * State is {builder, boxed max, boxed progress, boxed flag, JoinPoint}; run unboxes with
 * Conversions.intValue and booleanValue and returns setProgressAdvice's result. Swapping indexes 1
 * and 2 would silently swap max and progress.
 */
package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotificationBuilderIntIntBooleanClosure extends AroundClosure {
  public NotificationBuilderIntIntBooleanClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    int max = Conversions.intValue(state[1]);
    int progress = Conversions.intValue(state[2]);
    boolean indeterminate = Conversions.booleanValue(state[3]);
    JoinPoint joinPoint = (JoinPoint) state[4];
    return ZRNotification.Builder.setProgressAdvice(builder, max, progress, indeterminate, joinPoint);
  }
}
