/*
 * Serves as the AspectJ proceed target for _access$5002_aroundBody22: run forwards the stored
 * Tile, Rect and join point and returns the result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure23 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure23(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The array comes from the constructor; the args parameter of run is not used.
    return SubsamplingScaleImageView.Tile._access$5002_aroundBody22((SubsamplingScaleImageView.Tile) state[0], (android.graphics.Rect) state[1], (JoinPoint) state[2]);
  }
}
