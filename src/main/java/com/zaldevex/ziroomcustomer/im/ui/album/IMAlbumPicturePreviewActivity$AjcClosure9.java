/*
 * Lets AspectJ around advice proceed into the singleRadioMediaImage body, replaying the activity
 * and join point stored when the closure was built.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure9
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Always returns null because the body it invokes is void.
    IMAlbumPicturePreviewActivity.singleRadioMediaImage_aroundBody8((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
