/*
 * Lets AspectJ around advice resume a TilesInitTask's post-execute step: run forwards the task, an
 * int array and the join point to onPostExecute_aroundBody2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$TilesInitTask$AjcClosure3 extends AroundClosure {
  public SubsamplingScaleImageView$TilesInitTask$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int array in slot 1 is passed by reference, not copied.
    SubsamplingScaleImageView.TilesInitTask.onPostExecute_aroundBody2((SubsamplingScaleImageView.TilesInitTask) state[0], (int[]) state[1], (JoinPoint) state[2]);
    // The step is void, so run returns null.
    return null;
  }
}
