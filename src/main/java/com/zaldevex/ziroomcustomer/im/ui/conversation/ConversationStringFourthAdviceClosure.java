/*
 * Holds a deferred call to ConversationAspect.stringFourthAroundBody, which runs when AspectJ
 * around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationStringFourthAdviceClosure extends AroundClosure {
  public ConversationStringFourthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Passes the String in slot 1 through as it is. The values in args are never read.
    ConversationAspect.stringFourthAroundBody((ConversationAspect) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
