/*
 * State is {builder, NotificationCompat.Extender, JoinPoint}; run forwards them to extendAdvice
 * and returns its result. A wrong type at index 1 fails with ClassCastException inside run.
 */
package com.zaldevex.ziroomcustomer.notify;

import androidx.core.app.NotificationCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationBuilderExtenderClosure extends AroundClosure {
  public NotificationBuilderExtenderClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    NotificationCompat.Extender extender = (NotificationCompat.Extender) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ZRNotification.Builder.extendAdvice(builder, extender, joinPoint);
  }
}
