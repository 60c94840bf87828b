/*
 * Holds a deferred call to ConversationModel.messageIntStringAroundBody for AspectJ around advice
 * to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageIntStringAdviceClosure extends AroundClosure {
  public FwMessageIntStringAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads five slots in a fixed order: model, IMMessage, a boxed int unwrapped by
    // Conversions.intValue, String and JoinPoint. Args is ignored.
    ConversationModel.messageIntStringAroundBody((ConversationModel) state[0], (IMMessage) state[1], Conversions.intValue(state[2]), (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
