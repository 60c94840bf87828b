/*
 * Lets AspectJ around advice resume _access$4202_aroundBody20: run casts state to Tile, Rect and
 * JoinPoint and returns whatever the call returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure21 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure21(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The Rect is passed through as stored, with no copy made here.
    return SubsamplingScaleImageView.Tile._access$4202_aroundBody20((SubsamplingScaleImageView.Tile) state[0], (android.graphics.Rect) state[1], (JoinPoint) state[2]);
  }
}
