/*
 * Passes the String in state slot 0 and the join point in slot 1 to
 * ChannelConfig.ChannelType.valueOf_aroundBody2 when an around advice proceeds, and returns its
 * result.
 */
package com.zaldevex.android.manager.push.pushmodule.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueOfClosure extends AroundClosure {
  public ValueOfClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    return ChannelConfig.ChannelType.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
  }
}
