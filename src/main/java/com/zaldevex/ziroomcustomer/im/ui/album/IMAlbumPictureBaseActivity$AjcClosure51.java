/*
 * Lets advice proceed into the access$000 body, passing the stored activity, two lists and join
 * point in that fixed order.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original access$000 body.
public class IMAlbumPictureBaseActivity$AjcClosure51 extends AroundClosure {
  public IMAlbumPictureBaseActivity$AjcClosure51(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts throw ClassCastException if state was packed in any other order or with other
    // types.
    IMAlbumPictureBaseActivity._access$000_aroundBody50((IMAlbumPictureBaseActivity)state[0], (List)state[1], (List)state[2], (JoinPoint)state[3]);
    return null;
  }
}
