/*
 * Closure created by ImVideoCallGlobalUtils.init. run casts state [instance, Activity, IMMessage,
 * JoinPoint] and calls bindActivityAndMessage, which stores the activity and message on the
 * instance, then returns null.
 */
package com.zaldevex.android.manager.im;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure2
  extends AroundClosure
{
  public InitClosure2(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ImVideoCallGlobalUtils.bindActivityAndMessage((ImVideoCallGlobalUtils)state[0], (Activity)state[1], (IMMessage)state[2], (JoinPoint)state[3]);
    return null;
  }
}
