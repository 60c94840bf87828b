/*
 * Holds a deferred call to ConversationAspect.messageSecondAroundBody, which runs when AspectJ
 * around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationMessageSecondAdviceClosure extends AroundClosure {
  public ConversationMessageSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same three-slot layout as the other message closures: aspect, IMMessage, JoinPoint.
    // Null is returned afterwards.
    ConversationAspect.messageSecondAroundBody((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
