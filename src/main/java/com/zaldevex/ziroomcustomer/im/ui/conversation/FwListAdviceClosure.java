/*
 * Holds a deferred call to ConversationModel.listAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwListAdviceClosure extends AroundClosure {
  public FwListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the model, List and JoinPoint from slots 0 to 2 and returns null.
    ConversationModel.listAroundBody((ConversationModel) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
