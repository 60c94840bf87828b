/*
 * Lets AspectJ around advice resume _access$4200_aroundBody12: run casts state back to Tile and
 * JoinPoint and returns the call's result directly.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure13 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // No conversion is needed because the result is already an object.
    return SubsamplingScaleImageView.Tile._access$4200_aroundBody12((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]);
  }
}
