/*
 * Holds a deferred call to ConversationAspect.stringSecondAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationStringSecondAdviceClosure extends AroundClosure {
  public ConversationStringSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Takes its arguments from the state captured at construction, not from args. Null is
    // returned.
    ConversationAspect.stringSecondAroundBody((ConversationAspect) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
