/*
 * Holds a deferred call to ConversationAspect.stringAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationStringAdviceClosure extends AroundClosure {
  public ConversationStringAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The aspect, String and JoinPoint come from state slots 0 to 2. Args is not used.
    ConversationAspect.stringAroundBody((ConversationAspect) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
