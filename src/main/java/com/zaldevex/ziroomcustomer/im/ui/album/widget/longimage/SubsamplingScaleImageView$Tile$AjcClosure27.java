/*
 * Serves as the AspectJ proceed target for _access$5000_aroundBody26: run passes the saved Tile
 * and join point and returns the result without conversion.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure27 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure27(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 must be a Tile and slot 1 a JoinPoint.
    return SubsamplingScaleImageView.Tile._access$5000_aroundBody26((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]);
  }
}
