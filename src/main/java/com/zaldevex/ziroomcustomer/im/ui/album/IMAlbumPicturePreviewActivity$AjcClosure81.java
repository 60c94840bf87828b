/*
 * Lets AspectJ around advice proceed into the _access$1000 body and returns its int result to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure81
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure81(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body's primitive int is boxed through Conversions.intObject, since run can only return
    // an Object.
    return Conversions.intObject(IMAlbumPicturePreviewActivity._access$1000_aroundBody80((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]));
  }
}
