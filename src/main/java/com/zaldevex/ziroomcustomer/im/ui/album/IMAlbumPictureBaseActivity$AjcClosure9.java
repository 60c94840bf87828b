/*
 * Lets advice proceed into startActivity's body with the stored activity, target Class, Bundle and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original startActivity body.
public class IMAlbumPictureBaseActivity$AjcClosure9 extends AroundClosure {
  public IMAlbumPictureBaseActivity$AjcClosure9(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // The run argument array is unused; all four values come from state.
    Object[] state = this.state;
    IMAlbumPictureBaseActivity.startActivity_aroundBody8((IMAlbumPictureBaseActivity)state[0], (Class)state[1], (Bundle)state[2], (JoinPoint)state[3]);
    // Null is returned because the body yields no value.
    return null;
  }
}
