/*
 * Lets AspectJ around advice proceed into the _access$200 body and passes its result back to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure63
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure63(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns the body's result as a plain Object, with state slot 0 cast to the activity.
    return IMAlbumPicturePreviewActivity._access$200_aroundBody62((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
