/*
 * Holds a deferred call to ConversationModel.ownerAroundBody, which takes only the model and the
 * JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwOwnerAdviceClosure extends AroundClosure {
  public FwOwnerAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads two slots. Args is not used and null is returned.
    ConversationModel.ownerAroundBody((ConversationModel) state[0], (JoinPoint) state[1]);
    return null;
  }
}
