/*
 * Holds a deferred call to ConversationModel.ownerThirdAroundBody, which runs when AspectJ around
 * advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwOwnerThirdAdviceClosure extends AroundClosure {
  public FwOwnerThirdAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads only state slots 0 and 1. The values passed in args are ignored.
    ConversationModel.ownerThirdAroundBody((ConversationModel) state[0], (JoinPoint) state[1]);
    return null;
  }
}
