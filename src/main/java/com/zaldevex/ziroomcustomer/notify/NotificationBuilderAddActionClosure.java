/*
 * State is {builder, NotificationCompat.Action, JoinPoint}; run passes them to
 * addActionObjectAdvice and returns its result unchanged as the value of the advised call.
 */
package com.zaldevex.ziroomcustomer.notify;

import androidx.core.app.NotificationCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationBuilderAddActionClosure extends AroundClosure {
  public NotificationBuilderAddActionClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    NotificationCompat.Action action = (NotificationCompat.Action) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    return ZRNotification.Builder.addActionObjectAdvice(builder, action, joinPoint);
  }
}
