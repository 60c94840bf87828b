/*
 * AspectJ around closure: run() calls ZryTRTCAnchorActivity$1.dispatchSuccess with the captured
 * ZryTRTCAnchorActivity$1 instance and its JoinPoint, returning null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class AnchorActivityCloseCall extends org.aspectj.runtime.internal.AroundClosure {
  public AnchorActivityCloseCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCAnchorActivity$1.dispatchSuccess((ZryTRTCAnchorActivity$1)state[0], (JoinPoint)state[1]);
    return null;
  }
}
