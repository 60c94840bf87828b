package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body and returns its result.
 */
public class FwOwnerReturnAdviceClosure extends AroundClosure {
  public FwOwnerReturnAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unlike the void closures, this passes the body's result straight back as the value of
    // proceed.
    return ConversationModel.ownerReturnAroundBody((ConversationModel) state[0], (JoinPoint) state[1]);
  }
}
