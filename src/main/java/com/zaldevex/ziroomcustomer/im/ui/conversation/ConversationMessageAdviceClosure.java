/*
 * Holds a deferred call to ConversationAspect.messageAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationMessageAdviceClosure extends AroundClosure {
  public ConversationMessageAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Casts slot 0 to the aspect and slot 1 to IMMessage. If the state array is in the wrong
    // order, the cast throws ClassCastException here.
    ConversationAspect.messageAroundBody((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
