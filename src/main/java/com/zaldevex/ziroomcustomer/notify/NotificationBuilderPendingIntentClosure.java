/*
 * State is {builder, PendingIntent, boxed boolean, JoinPoint}; run unboxes the flag with
 * Conversions.booleanValue and returns setFullScreenIntentAdvice's result, passing intent and flag
 * in that order.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.app.PendingIntent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotificationBuilderPendingIntentClosure extends AroundClosure {
  public NotificationBuilderPendingIntentClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    PendingIntent intent = (PendingIntent) state[1];
    boolean highPriority = Conversions.booleanValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ZRNotification.Builder.setFullScreenIntentAdvice(builder, intent, highPriority, joinPoint);
  }
}
