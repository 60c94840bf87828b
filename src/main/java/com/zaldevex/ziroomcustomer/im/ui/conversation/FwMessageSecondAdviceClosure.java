/*
 * Holds a deferred call to ConversationModel.messageSecondAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwMessageSecondAdviceClosure extends AroundClosure {
  public FwMessageSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Casts slot 1 to IMMessage. A slot of the wrong type throws ClassCastException before the
    // body starts.
    ConversationModel.messageSecondAroundBody((ConversationModel) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
    return null;
  }
}
