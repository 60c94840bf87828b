package com.zaldevex.arch.trtc;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class ContextCall extends AroundClosure {
  public ContextCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is a Context rather than an instance, and the created object is returned as is.
    return RepairTRTCLiveRoom.createInstance((Context) state[0], (JoinPoint) state[1]);
  }
}
