/*
 * Holds a deferred call to ConversationModel.messageFourthAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageFourthAdviceClosure extends AroundClosure {
  public FwMessageFourthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same slot layout as the other message closures here: model, IMMessage, JoinPoint.
    ConversationModel.messageFourthAroundBody((ConversationModel) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
