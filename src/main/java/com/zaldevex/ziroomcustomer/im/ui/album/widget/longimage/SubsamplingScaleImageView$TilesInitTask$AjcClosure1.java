/*
 * Serves as the AspectJ proceed target for a TilesInitTask's background work: run passes the task,
 * its Void array and the join point to doInBackground_aroundBody0.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$TilesInitTask$AjcClosure1 extends AroundClosure {
  public SubsamplingScaleImageView$TilesInitTask$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Whatever doInBackground_aroundBody0 returns is passed straight back to the advice.
    return SubsamplingScaleImageView.TilesInitTask.doInBackground_aroundBody0((SubsamplingScaleImageView.TilesInitTask) state[0], (java.lang.Void[]) state[1], (JoinPoint) state[2]);
  }
}
