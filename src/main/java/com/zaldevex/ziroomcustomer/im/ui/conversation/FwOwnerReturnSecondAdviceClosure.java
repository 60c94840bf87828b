package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body and returns its result.
 */
public class FwOwnerReturnSecondAdviceClosure extends AroundClosure {
  public FwOwnerReturnSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The body's return value is forwarded unchanged, so the advice sees whatever the original
    // method returns.
    return ConversationModel.ownerReturnSecondAroundBody((ConversationModel) state[0], (JoinPoint) state[1]);
  }
}
