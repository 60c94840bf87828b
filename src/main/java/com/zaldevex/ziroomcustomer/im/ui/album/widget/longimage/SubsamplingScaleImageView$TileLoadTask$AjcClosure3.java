/*
 * Lets AspectJ around advice resume a TileLoadTask's post-execute step: run forwards the task,
 * Bitmap and join point to onPostExecute_aroundBody2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$TileLoadTask$AjcClosure3 extends AroundClosure {
  public SubsamplingScaleImageView$TileLoadTask$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is the Bitmap handed to the post-execute step; it is cast but not checked.
    SubsamplingScaleImageView.TileLoadTask.onPostExecute_aroundBody2((SubsamplingScaleImageView.TileLoadTask) state[0], (android.graphics.Bitmap) state[1], (JoinPoint) state[2]);
    // The step returns nothing, so null goes back to the advice.
    return null;
  }
}
