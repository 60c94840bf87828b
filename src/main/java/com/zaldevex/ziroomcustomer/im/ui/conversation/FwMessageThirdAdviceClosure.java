/*
 * Holds a deferred call to ConversationModel.messageThirdAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageThirdAdviceClosure extends AroundClosure {
  public FwMessageThirdAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The model, message and JoinPoint come from the state given to the constructor. Null is
    // returned.
    ConversationModel.messageThirdAroundBody((ConversationModel) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
