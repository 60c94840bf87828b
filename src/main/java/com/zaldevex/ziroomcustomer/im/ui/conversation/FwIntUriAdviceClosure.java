/*
 * Holds a deferred call to ConversationModel.intUriAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwIntUriAdviceClosure extends AroundClosure {
  public FwIntUriAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads four slots: model, a boxed int unboxed by Conversions.intValue, Uri and JoinPoint.
    // Args is ignored.
    ConversationModel.intUriAroundBody((ConversationModel) state[0], Conversions.intValue(state[1]), (Uri) state[2], (JoinPoint) state[3]);
    return null;
  }
}
