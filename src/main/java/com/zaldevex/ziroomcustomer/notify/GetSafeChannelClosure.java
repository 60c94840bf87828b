/*
 * State is {channelId, JoinPoint}; run returns normalizeChannel's result, which getSafeChannel
 * casts to String once the advice returns it.
 */
package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSafeChannelClosure extends AroundClosure {
  public GetSafeChannelClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    String channelId = (String) state[0];
    JoinPoint joinPoint = (JoinPoint) state[1];
    return NotifyChannelHelper.normalizeChannel(channelId, joinPoint);
  }
}
