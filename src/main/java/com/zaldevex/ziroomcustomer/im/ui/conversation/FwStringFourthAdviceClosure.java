/*
 * Holds a deferred call to ConversationModel.stringFourthAroundBody, which runs when AspectJ
 * around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwStringFourthAdviceClosure extends AroundClosure {
  public FwStringFourthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Passes the String in slot 1 through unchanged. Args is never read.
    ConversationModel.stringFourthAroundBody((ConversationModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
