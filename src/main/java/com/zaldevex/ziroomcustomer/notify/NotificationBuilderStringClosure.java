/*
 * State is {builder, String, JoinPoint}; run forwards the string to addPersonAdvice and returns
 * its result as the advised call's value.
 */
package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationBuilderStringClosure extends AroundClosure {
  public NotificationBuilderStringClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    String value = (String) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ZRNotification.Builder.addPersonAdvice(builder, value, joinPoint);
  }
}
