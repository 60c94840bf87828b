/*
 * Holds a deferred call to ConversationModel.messageBooleanAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageBooleanAdviceClosure extends AroundClosure {
  public FwMessageBooleanAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 holds the flag in boxed form, and Conversions.booleanValue unboxes it. Slot 3 is the
    // JoinPoint, and null is returned.
    ConversationModel.messageBooleanAroundBody((ConversationModel) state[0], (IMMessage) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
