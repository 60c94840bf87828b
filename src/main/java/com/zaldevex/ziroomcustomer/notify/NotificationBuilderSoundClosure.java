/*
 * State is {builder, sound Uri, boxed stream type, JoinPoint}; run unboxes the stream type with
 * Conversions.intValue and returns setSoundAdvice's result as the advised call's value.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotificationBuilderSoundClosure extends AroundClosure {
  public NotificationBuilderSoundClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    Uri sound = (Uri) state[1];
    int streamType = Conversions.intValue(state[2]);
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ZRNotification.Builder.setSoundAdvice(builder, sound, streamType, joinPoint);
  }
}
