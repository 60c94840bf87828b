/*
 * Lets AspectJ around advice proceed into the _access$400 body and passes its result back to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure67
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure67(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The stored activity and join point feed the body, and its result returns as an Object.
    return IMAlbumPicturePreviewActivity._access$400_aroundBody66((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
