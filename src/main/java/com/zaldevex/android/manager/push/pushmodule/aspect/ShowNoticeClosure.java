/*
 * Forwards a Context, a PushBean.PushContent and an int from state to
 * PushCustomMessageProcessor.createNotificationImpl when the around advice proceeds. The processor
 * sits in slot 0 and the join point in slot 4.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Context;

import com.zaldevex.android.manager.pushupdate.PushBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowNoticeClosure extends AroundClosure {
  public ShowNoticeClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    Context context = (Context) this.state[1];
    PushBean.PushContent pushContent = (PushBean.PushContent) this.state[2];
    // The int slot holds a boxed Integer that Conversions.intValue unwraps. run returns null
    // whatever the target produces.
    int number = Conversions.intValue(this.state[3]);
    PushCustomMessageProcessor.createNotificationImpl(processor, context, pushContent, number, (JoinPoint) this.state[4]);
    return null;
  }
}
