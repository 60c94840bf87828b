/*
 * Holds a deferred call to ConversationAspect.stringThirdAroundBody, which runs when AspectJ
 * around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationStringThirdAdviceClosure extends AroundClosure {
  public ConversationStringThirdAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order aspect, String, JoinPoint must match whatever builds the state array, or the
    // casts fail.
    ConversationAspect.stringThirdAroundBody((ConversationAspect) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
