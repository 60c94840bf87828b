/*
 * Calls the static SmoothImageView.TransformTask.finish with the stored task and JoinPoint, and
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.picdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the woven body of {@code SmoothImageView.TransformTask.finish}. */
public class TransformTaskFinishInvoker extends AroundClosure {

  public TransformTaskFinishInvoker(Object[] state) {
    super(state);
  }

  /**
   * The result is already an object, so it is returned without boxing; the run argument is not
   * read.
   */
  @Override
  public Object run(Object[] state) {
    Object[] state0 = this.state;
    return SmoothImageView.TransformTask.finish(
        ((SmoothImageView.TransformTask) state0[0]), (JoinPoint) state0[1]);
  }
}
