/*
 * Lets AspectJ around advice proceed to _access$4002_aroundBody24 on a Tile, with a boolean
 * unboxed from state going in and the boolean result boxed coming out.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Tile$AjcClosure25 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure25(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // booleanValue unboxes slot 1, and booleanObject boxes the result for return.
    return Conversions.booleanObject(SubsamplingScaleImageView.Tile._access$4002_aroundBody24((SubsamplingScaleImageView.Tile) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
  }
}
