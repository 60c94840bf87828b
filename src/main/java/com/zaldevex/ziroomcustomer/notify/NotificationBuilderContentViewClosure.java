/*
 * State is {builder, CharSequence text, RemoteViews, JoinPoint}; run passes the text and views
 * together to setTickerAdvice in that order and returns its result.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.widget.RemoteViews;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationBuilderContentViewClosure extends AroundClosure {
  public NotificationBuilderContentViewClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRNotification.Builder builder = (ZRNotification.Builder) state[0];
    CharSequence text = (CharSequence) state[1];
    RemoteViews views = (RemoteViews) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];
    return ZRNotification.Builder.setTickerAdvice(builder, text, views, joinPoint);
  }
}
