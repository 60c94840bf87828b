/*
 * Holds a deferred call to ConversationModel.stringThirdAroundBody, which runs when AspectJ around
 * advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwStringThirdAdviceClosure extends AroundClosure {
  public FwStringThirdAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order model, String, JoinPoint must match the array passed to the constructor, or
    // the casts fail.
    ConversationModel.stringThirdAroundBody((ConversationModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
