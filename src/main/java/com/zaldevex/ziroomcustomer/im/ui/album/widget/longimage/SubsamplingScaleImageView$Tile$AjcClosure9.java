/*
 * Lets AspectJ around advice resume _access$4000_aroundBody8: run passes the stored Tile and join
 * point and returns the boolean result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Tile$AjcClosure9 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // booleanObject converts the primitive result so it fits the Object return type.
    return Conversions.booleanObject(SubsamplingScaleImageView.Tile._access$4000_aroundBody8((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]));
  }
}
