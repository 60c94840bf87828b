/*
 * Serves as the AspectJ proceed target for _access$4100_aroundBody10: run passes the saved Tile
 * and join point and returns the result as is.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure11 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the Tile and slot 1 is the join point.
    return SubsamplingScaleImageView.Tile._access$4100_aroundBody10((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]);
  }
}
