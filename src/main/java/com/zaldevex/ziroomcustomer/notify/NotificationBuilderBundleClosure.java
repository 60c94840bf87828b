/*
 * State is {builder, extras Bundle, JoinPoint}; run forwards them to addExtrasAdvice and returns
 * that result as the value of the advised call.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationBuilderBundleClosure extends AroundClosure {
  public NotificationBuilderBundleClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    Bundle extras = (Bundle) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ZRNotification.Builder.addExtrasAdvice(builder, extras, joinPoint);
  }
}
