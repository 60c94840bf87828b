/*
 * Lets advice proceed into onSaveInstanceState's body, handing over the activity, Bundle and join
 * point kept in the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original onSaveInstanceState body.
public class IMAlbumPictureBaseActivity$AjcClosure7 extends AroundClosure {
  public IMAlbumPictureBaseActivity$AjcClosure7(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // Slots are read by fixed index: activity at 0, Bundle at 1, join point at 2.
    Object[] state = this.state;
    IMAlbumPictureBaseActivity.onSaveInstanceState_aroundBody6((IMAlbumPictureBaseActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
