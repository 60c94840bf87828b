/*
 * Holds a deferred call to the static ConversationModel.intStringAroundBody, so no receiver is
 * captured.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original static method body.
 */
public class FwIntStringAdviceClosure extends AroundClosure {
  public FwIntStringAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // With no receiver, the layout shifts: slot 0 is the boxed int, slot 1 the String and slot 2
    // the JoinPoint.
    ConversationModel.intStringAroundBody(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
