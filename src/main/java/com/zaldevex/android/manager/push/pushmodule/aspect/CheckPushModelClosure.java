/*
 * Lets an AspectJ around advice proceed into
 * PushCustomMessageProcessor.onInterceptProcessMessageImpl, taking the processor, the
 * PushMessageBase and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.zaldevex.android.manager.push.pushmodule.message.PushMessageBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckPushModelClosure extends AroundClosure {
  public CheckPushModelClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    PushMessageBase pushMessage = (PushMessageBase) this.state[1];
    // The boolean result is boxed through Conversions because run returns Object.
    return Conversions.booleanObject(PushCustomMessageProcessor.onInterceptProcessMessageImpl(processor, pushMessage, (JoinPoint) this.state[2]));
  }
}
