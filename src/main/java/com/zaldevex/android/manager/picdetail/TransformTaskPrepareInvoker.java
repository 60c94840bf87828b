/*
 * Calls the static SmoothImageView.TransformTask.prepare with the stored task and JoinPoint, and
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.TransformTask.prepare}. */
public class TransformTaskPrepareInvoker extends AroundClosure {

  public TransformTaskPrepareInvoker(Object[] state) {
    super(state);
  }

  /**
   * Slot 0 must be the TransformTask and slot 1 the JoinPoint; the argument array is shadowed by
   * state0 and unused.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return SmoothImageView.TransformTask.prepare(
        ((SmoothImageView.TransformTask) state0[0]), (JoinPoint) state0[1]);
  }
}
