/*
 * Holds a deferred call to ConversationAspect.messageFourthAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationMessageFourthAdviceClosure extends AroundClosure {
  public ConversationMessageFourthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // All arguments come from the constructor's state array, in the order aspect, message,
    // JoinPoint, so args has no effect.
    ConversationAspect.messageFourthAroundBody((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
