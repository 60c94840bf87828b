/*
 * Lets AspectJ around advice proceed into the void _access$700 body, using the stored activity and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure73
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure73(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body returns nothing, so run returns null afterwards.
    IMAlbumPicturePreviewActivity._access$700_aroundBody72((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
