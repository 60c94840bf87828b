/*
 * State is {builder, boxed icon, boxed level, JoinPoint}; run unboxes both with
 * Conversions.intValue and returns setSmallIconAdvice's result, icon first and level second.
 */
package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotificationBuilderTwoIntClosure extends AroundClosure {
  public NotificationBuilderTwoIntClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    int icon = Conversions.intValue(state[1]);
    int level = Conversions.intValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ZRNotification.Builder.setSmallIconAdvice(builder, icon, level, joinPoint);
  }
}
