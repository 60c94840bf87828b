/*
 * AspectJ around-closure: run ignores its args, casts state [VideoCallGlobalHelper, AVIMMessage,
 * JoinPoint] in that order, calls VideoCallGlobalHelper.displayCallToast with them and returns
 * null.
 */
package com.zaldevex.android.manager.im;

import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandlerAnswerMediaClosure
  extends AroundClosure
{
  public HandlerAnswerMediaClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VideoCallGlobalHelper.displayCallToast((VideoCallGlobalHelper)state[0], (AVIMMessage)state[1], (JoinPoint)state[2]);
    return null;
  }
}
