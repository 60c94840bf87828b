/*
 * When an around advice proceeds, calls ChannelConfig.ChannelType.values_aroundBody0 with the join
 * point kept in state slot 0 and returns its result.
 */
package com.zaldevex.android.manager.push.pushmodule.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValuesClosure extends AroundClosure {
  public ValuesClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    return ChannelConfig.ChannelType.values_aroundBody0((JoinPoint) this.state[0]);
  }
}
