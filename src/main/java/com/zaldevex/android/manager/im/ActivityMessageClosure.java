/*
 * AspectJ around-closure: run ignores its args, casts the captured state [VideoCallGlobalHelper,
 * Activity, IMMessage, JoinPoint] in that order, calls
 * VideoCallGlobalHelper.bindActivityAndMessage and returns null.
 */
package com.zaldevex.android.manager.im;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityMessageClosure
  extends AroundClosure
{
  public ActivityMessageClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VideoCallGlobalHelper.bindActivityAndMessage((VideoCallGlobalHelper)state[0], (Activity)state[1], (IMMessage)state[2], (JoinPoint)state[3]);
    return null;
  }
}
