/*
 * Holds a deferred call to ConversationAspect.ownerSecondAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationOwnerSecondAdviceClosure extends AroundClosure {
  public ConversationOwnerSecondAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state needs at least two slots, aspect then JoinPoint. A shorter array throws
    // ArrayIndexOutOfBoundsException.
    ConversationAspect.ownerSecondAroundBody((ConversationAspect) state[0], (JoinPoint) state[1]);
    return null;
  }
}
