package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven error handler of an anonymous callback in BottomMessagePagerAdapter.
public class BottomMessagePagerAdapterErrorAdvice extends AroundClosure {
  public BottomMessagePagerAdapterErrorAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The anonymous callback instance is state[0] and the Throwable state[1]; onError is void, so
    // null is returned.
    BottomMessagePagerAdapter$5.onError((BottomMessagePagerAdapter$5) state[0], (Throwable) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
