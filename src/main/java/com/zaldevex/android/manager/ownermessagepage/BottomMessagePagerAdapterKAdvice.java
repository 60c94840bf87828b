/*
 * Hands the adapter and join point to getAllPushLookMsgList and returns its result unchanged to
 * the proceeding advice.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getAllPushLookMsgList.
public class BottomMessagePagerAdapterKAdvice extends AroundClosure {
  public BottomMessagePagerAdapterKAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[0] must be a BottomMessagePagerAdapter, or the cast fails before the body runs.
    return BottomMessagePagerAdapter.getAllPushLookMsgList((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
  }
}
