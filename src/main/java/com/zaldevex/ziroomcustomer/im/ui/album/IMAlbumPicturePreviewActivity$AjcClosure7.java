/*
 * Lets AspectJ around advice proceed into the item decoration factory body and returns the object
 * that body creates.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure7
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The created decoration is returned as an Object, so the caller casts it back to its
    // decoration type.
    return IMAlbumPicturePreviewActivity.createItemDecoration_aroundBody6((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
