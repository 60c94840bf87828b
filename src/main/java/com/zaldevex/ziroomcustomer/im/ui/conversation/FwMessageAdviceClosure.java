/*
 * Holds a deferred call to ConversationModel.messageAroundBody, which runs when AspectJ around
 * advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageAdviceClosure extends AroundClosure {
  public FwMessageAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Passes the IMMessage in slot 1 straight through. Args plays no part in the call.
    ConversationModel.messageAroundBody((ConversationModel) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
