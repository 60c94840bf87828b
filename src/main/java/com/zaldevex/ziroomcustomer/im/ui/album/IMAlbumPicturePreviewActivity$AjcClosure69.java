/*
 * Lets AspectJ around advice proceed into the _access$500 body and passes its result back to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure69
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure69(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns the body's result without conversion; slot 0 must hold the activity.
    return IMAlbumPicturePreviewActivity._access$500_aroundBody68((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
