/*
 * Lets AspectJ around advice proceed to _access$402_aroundBody0 on a Tile, with the boolean
 * unboxed from state and the boolean result boxed for return.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Tile$AjcClosure1 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // booleanValue unboxes slot 1, and booleanObject boxes the result so run can return an Object.
    return Conversions.booleanObject(SubsamplingScaleImageView.Tile._access$402_aroundBody0((SubsamplingScaleImageView.Tile) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
  }
}
