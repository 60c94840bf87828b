/*
 * Holds a deferred call to ConversationModel.ownerSecondAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwOwnerSecondAdviceClosure extends AroundClosure {
  public FwOwnerSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unlike FwOwnerReturnAdviceClosure, this closure discards any result and returns null.
    ConversationModel.ownerSecondAroundBody((ConversationModel) state[0], (JoinPoint) state[1]);
    return null;
  }
}
