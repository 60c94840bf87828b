/*
 * AspectJ around-closure: run ignores its args, casts the captured state [VideoCallGlobalHelper,
 * Context, IMMessage, JoinPoint] in that order, calls VideoCallGlobalHelper.launchAnswerActivity
 * and returns null.
 */
package com.zaldevex.android.manager.im;

import android.content.Context;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStartClosure
  extends AroundClosure
{
  public ContextStartClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VideoCallGlobalHelper.launchAnswerActivity((VideoCallGlobalHelper)state[0], (Context)state[1], (IMMessage)state[2], (JoinPoint)state[3]);
    return null;
  }
}
