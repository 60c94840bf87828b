package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State is {builder, JoinPoint}. It runs initAdvice and returns null, since that call
 * produces no value.
 */
public class NotificationBuilderVoidClosure extends AroundClosure {
  public NotificationBuilderVoidClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    JoinPoint joinPoint = (JoinPoint) state[1];
    ZRNotification.Builder.initAdvice(builder, joinPoint);
    return null;
  }
}
