/*
 * Serves as the AspectJ proceed target for _access$4102_aroundBody18: run passes the saved Tile,
 * Rect and join point and returns the result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure19 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order is Tile, Rect, join point; a different layout fails with a ClassCastException.
    return SubsamplingScaleImageView.Tile._access$4102_aroundBody18((SubsamplingScaleImageView.Tile) state[0], (android.graphics.Rect) state[1], (JoinPoint) state[2]);
  }
}
