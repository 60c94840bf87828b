/*
 * Holds a deferred call to ConversationModel.stringFifthAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwStringFifthAdviceClosure extends AroundClosure {
  public FwStringFifthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Takes all three arguments from the captured state in a fixed order and returns null.
    ConversationModel.stringFifthAroundBody((ConversationModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
