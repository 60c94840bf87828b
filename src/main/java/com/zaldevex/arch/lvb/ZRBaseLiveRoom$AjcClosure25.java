/*
 * Carries the room, boxed interval and join point from enableAudioVolumeEvaluation; run unboxes
 * the interval with Conversions.intValue before calling enableAudioVolumeEvaluationBody and
 * returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRBaseLiveRoom$AjcClosure25 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure25(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.enableAudioVolumeEvaluationBody((ZRBaseLiveRoom) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
