/*
 * Holds a deferred call to ConversationModel.stringAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwStringAdviceClosure extends AroundClosure {
  public FwStringAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the model, String and JoinPoint from slots 0 to 2. Args is not used.
    ConversationModel.stringAroundBody((ConversationModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
