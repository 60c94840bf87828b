/*
 * Proceeds into noopQuitAnchor with the room in slot 0 and a QuitAnchorCallback in slot 1 of the
 * stored state.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class QuitAnchorCall extends AroundClosure {
  public QuitAnchorCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The join point in slot 2 goes last; the void result becomes null.
    ZryTRTCLiveRoom.noopQuitAnchor((ZryTRTCLiveRoom) state[0], (IMLVBLiveRoomListener.QuitAnchorCallback) state[1], (JoinPoint) state[2]);
    return null;
  }
}
