/*
 * Holds a deferred call to ConversationModel.ownerFourthAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwOwnerFourthAdviceClosure extends AroundClosure {
  public FwOwnerFourthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the model and slot 1 the JoinPoint. Nothing is returned.
    ConversationModel.ownerFourthAroundBody((ConversationModel) state[0], (JoinPoint) state[1]);
    return null;
  }
}
