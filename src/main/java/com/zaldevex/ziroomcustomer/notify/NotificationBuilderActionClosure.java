/*
 * Unpacks {builder, boxed icon, title, PendingIntent, JoinPoint} and returns addActionAdvice's
 * result. The icon travels through the Object array as a wrapper, so Conversions.intValue unboxes
 * state[1] first.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.app.PendingIntent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotificationBuilderActionClosure extends AroundClosure {
  public NotificationBuilderActionClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    int icon = Conversions.intValue(state[1]);
    CharSequence title = (CharSequence) state[2];
    PendingIntent intent = (PendingIntent) state[3];
    JoinPoint joinPoint = (JoinPoint) state[4];
    return ZRNotification.Builder.addActionAdvice(builder, icon, title, intent, joinPoint);
  }
}
