/*
 * Lets AspectJ around advice resume _access$500_aroundBody2: run casts the stored Tile and join
 * point back to their types and returns the call's result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure3 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result is already an object, so it is returned unboxed.
    return SubsamplingScaleImageView.Tile._access$500_aroundBody2((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]);
  }
}
