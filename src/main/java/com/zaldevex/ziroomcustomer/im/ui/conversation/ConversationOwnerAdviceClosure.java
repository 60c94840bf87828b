/*
 * Holds a deferred call to ConversationAspect.ownerAroundBody, which takes only the aspect and the
 * JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationOwnerAdviceClosure extends AroundClosure {
  public ConversationOwnerAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads only slots 0 and 1. Args is ignored and null is returned.
    ConversationAspect.ownerAroundBody((ConversationAspect) state[0], (JoinPoint) state[1]);
    return null;
  }
}
