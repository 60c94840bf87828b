/*
 * Holds a deferred call to ConversationModel.stringSecondAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwStringSecondAdviceClosure extends AroundClosure {
  public FwStringSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Takes its arguments from the constructor's state array rather than from args. Null is
    // returned.
    ConversationModel.stringSecondAroundBody((ConversationModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
