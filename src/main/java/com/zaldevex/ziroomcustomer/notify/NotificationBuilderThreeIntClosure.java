/*
 * State is {builder, three boxed ints, JoinPoint}; run unboxes each with Conversions.intValue and
 * passes them to setLightsAdvice in index order 1, 2, 3, so the array's order decides which
 * argument each becomes.
 */
package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotificationBuilderThreeIntClosure extends AroundClosure {
  public NotificationBuilderThreeIntClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    int first = Conversions.intValue(state[1]);
    int second = Conversions.intValue(state[2]);
    int third = Conversions.intValue(state[3]);
    JoinPoint joinPoint = (JoinPoint) state[4];
    return ZRNotification.Builder.setLightsAdvice(builder, first, second, third, joinPoint);
  }
}
