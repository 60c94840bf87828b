/*
 * Lets advice proceed into initConfig's body using the activity and join point held in the
 * closure's state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original initConfig body.
public class IMAlbumPictureBaseActivity$AjcClosure5 extends AroundClosure {
  public IMAlbumPictureBaseActivity$AjcClosure5(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureBaseActivity.initConfig_aroundBody4((IMAlbumPictureBaseActivity)state[0], (JoinPoint)state[1]);
    // The body returns nothing, so run hands null back to the advice.
    return null;
  }
}
