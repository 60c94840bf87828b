/*
 * Holds a deferred call to ConversationAspect.positionInfoAroundBody so that AspectJ around advice
 * can run it later.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationPositionInfoAdviceClosure extends AroundClosure {
  public ConversationPositionInfoAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Casts slot 1 to PositionInfo and slot 2 to JoinPoint. Any result from the body is not passed
    // back.
    ConversationAspect.positionInfoAroundBody((ConversationAspect) state[0], (PositionInfo) state[1], (JoinPoint) state[2]);
    return null;
  }
}
