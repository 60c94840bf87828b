/*
 * Calls _lambda$initView$0_aroundBody74 on proceed. Here state[0] holds the CompoundButton rather
 * than the activity, because the body takes no activity; state[1] is the boxed checked flag,
 * unboxed by Conversions.booleanValue, and state[2] is the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure75 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure75(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._lambda$initView$0_aroundBody74(
      (CompoundButton) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
