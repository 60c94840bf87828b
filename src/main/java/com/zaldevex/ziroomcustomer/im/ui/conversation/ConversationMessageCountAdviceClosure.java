package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body and boxes its int result.
 */
public class ConversationMessageCountAdviceClosure extends AroundClosure {
  public ConversationMessageCountAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The body returns a primitive int, and Conversions.intObject boxes it because run must return
    // Object; for example, 3 becomes Integer 3.
    return Conversions.intObject(ConversationAspect.messageToIntAroundBody((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]));
  }
}
