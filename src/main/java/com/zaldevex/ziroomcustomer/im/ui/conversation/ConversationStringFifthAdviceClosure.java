/*
 * Holds a deferred call to ConversationAspect.stringFifthAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationStringFifthAdviceClosure extends AroundClosure {
  public ConversationStringFifthAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the three captured slots in order and always returns null, so callers get no value
    // back.
    ConversationAspect.stringFifthAroundBody((ConversationAspect) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
