/*
 * Lets AspectJ around advice resume _access$4302_aroundBody16: run unboxes an int from state,
 * passes it with the Tile and join point, and boxes the int result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Tile$AjcClosure17 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 carries the int argument boxed; intValue unboxes it before the call.
    return Conversions.intObject(SubsamplingScaleImageView.Tile._access$4302_aroundBody16((SubsamplingScaleImageView.Tile) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
  }
}
