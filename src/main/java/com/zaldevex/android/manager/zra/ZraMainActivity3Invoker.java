package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven body of an anonymous class in ZraMainActivity.
 */
public class ZraMainActivity3Invoker extends AroundClosure {
  public ZraMainActivity3Invoker(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    // state[0] must be the ZraMainActivity$3 instance and state[1] its join point, or the casts
    // throw.
    Object that = state[0];
    ZraMainActivity$3.afterDetachedFromWindow(((ZraMainActivity$3)that), (JoinPoint)state[1]);
    return null;
  }
}
