/*
 * Lets AspectJ around advice proceed to _access$400_aroundBody6 on a Tile and boxes the boolean it
 * returns, because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$Tile$AjcClosure7 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State holds only the Tile and the join point; booleanObject wraps the result.
    return Conversions.booleanObject(SubsamplingScaleImageView.Tile._access$400_aroundBody6((SubsamplingScaleImageView.Tile) state[0], (JoinPoint) state[1]));
  }
}
