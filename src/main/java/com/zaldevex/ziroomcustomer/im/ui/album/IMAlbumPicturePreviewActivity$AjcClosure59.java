/*
 * Lets AspectJ around advice proceed into the _access$000 body and hands back its result to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure59
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure59(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body's return value passes through unchanged as an Object, so the caller casts it to the
    // expected type.
    return IMAlbumPicturePreviewActivity._access$000_aroundBody58((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
