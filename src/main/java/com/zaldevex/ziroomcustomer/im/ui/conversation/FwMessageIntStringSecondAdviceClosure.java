/*
 * Holds a deferred call to ConversationModel.messageIntStringSecondAroundBody, which runs when
 * AspectJ around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageIntStringSecondAdviceClosure extends AroundClosure {
  public FwMessageIntStringSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same five-slot layout as FwMessageIntStringAdviceClosure but calls the second body.
    // The state array needs at least five entries.
    ConversationModel.messageIntStringSecondAroundBody((ConversationModel) state[0], (IMMessage) state[1], Conversions.intValue(state[2]), (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
