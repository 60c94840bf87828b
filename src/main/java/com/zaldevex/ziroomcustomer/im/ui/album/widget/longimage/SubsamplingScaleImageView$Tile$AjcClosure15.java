/*
 * Lets AspectJ around advice proceed to _access$4300_aroundBody14 on a Tile; the int it returns is
 * boxed, because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Tile$AjcClosure15 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // intObject boxes the int result; state holds only the Tile and the join point.
    return Conversions.intObject(SubsamplingScaleImageView.Tile._access$4300_aroundBody14((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]));
  }
}
