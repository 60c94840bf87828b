/*
 * Holds a deferred call to BaseChatUIActivity$3.showDenyToast so that AspectJ around advice can
 * run it when needed.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class BaseChatListAdviceClosure extends AroundClosure {
  public BaseChatListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads state slots 0 to 3 in a fixed order and unboxes slot 2 to a boolean. The args passed
    // to run are ignored.
    BaseChatUIActivity$3.showDenyToast((BaseChatUIActivity$3) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
