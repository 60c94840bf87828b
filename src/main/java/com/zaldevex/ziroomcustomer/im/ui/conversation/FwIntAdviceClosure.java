/*
 * Holds a deferred call to ConversationModel.intAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwIntAdviceClosure extends AroundClosure {
  public FwIntAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 holds the int as a boxed number, which Conversions.intValue turns back into a
    // primitive.
    ConversationModel.intAroundBody((ConversationModel) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
