/*
 * Holds a deferred call to ConversationAspect.messageThirdAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationMessageThirdAdviceClosure extends AroundClosure {
  public ConversationMessageThirdAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 must be an IMMessage or null. Any other type fails the cast before the body runs.
    ConversationAspect.messageThirdAroundBody((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
