package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State is {builder, JoinPoint}. The int from justNotifyAdvice is boxed with Conversions.intObject
 * because run must return an Object.
 */
public class NotificationBuilderReturnIntClosure extends AroundClosure {
  public NotificationBuilderReturnIntClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    JoinPoint joinPoint = (JoinPoint) state[1];
    return Conversions.intObject(ZRNotification.Builder.justNotifyAdvice(builder, joinPoint));
  }
}
