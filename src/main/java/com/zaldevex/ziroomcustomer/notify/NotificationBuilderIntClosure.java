package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State is {builder, boxed int id, JoinPoint}. justNotifyAdvice produces no value, so run returns
 * null.
 */
public class NotificationBuilderIntClosure extends AroundClosure {
  public NotificationBuilderIntClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    int id = Conversions.intValue(state[1]);
    JoinPoint joinPoint = (JoinPoint) state[2];
    ZRNotification.Builder.justNotifyAdvice(builder, id, joinPoint);
    return null;
  }
}
