/*
 * Serves as the AspectJ proceed target for a TileLoadTask's background work: run passes the task,
 * its Void array and the join point to doInBackground_aroundBody0.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$TileLoadTask$AjcClosure1 extends AroundClosure {
  public SubsamplingScaleImageView$TileLoadTask$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result of doInBackground_aroundBody0 is returned as is, for the advice to pass on.
    return SubsamplingScaleImageView.TileLoadTask.doInBackground_aroundBody0((SubsamplingScaleImageView.TileLoadTask) state[0], (java.lang.Void[]) state[1], (JoinPoint) state[2]);
  }
}
