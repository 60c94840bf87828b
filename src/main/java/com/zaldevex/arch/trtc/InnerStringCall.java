package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class InnerStringCall extends AroundClosure {
  public InnerStringCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the UserSigEnterRoomNoViewCallback instance, not a LiveRoomImpl, because the
    // target is a method of that nested type.
    UserSigEnterRoomNoViewCallback.onSuccessBody((UserSigEnterRoomNoViewCallback) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
