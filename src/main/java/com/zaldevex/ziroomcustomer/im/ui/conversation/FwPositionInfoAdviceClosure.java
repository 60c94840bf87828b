/*
 * Holds a deferred call to ConversationModel.positionInfoAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwPositionInfoAdviceClosure extends AroundClosure {
  public FwPositionInfoAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Casts slot 1 to PositionInfo and slot 2 to JoinPoint. Run returns null whatever the body
    // does.
    ConversationModel.positionInfoAroundBody((ConversationModel) state[0], (PositionInfo) state[1], (JoinPoint) state[2]);
    return null;
  }
}
