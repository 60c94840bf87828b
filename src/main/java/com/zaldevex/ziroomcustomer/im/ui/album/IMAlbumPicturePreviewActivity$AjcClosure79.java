/*
 * Lets AspectJ around advice proceed into the _access$1002 body, which takes an int and returns an
 * int.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure79
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure79(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The int argument is unboxed from slot 1. The primitive result is boxed with
    // Conversions.intObject because run must return an Object.
    return Conversions.intObject(IMAlbumPicturePreviewActivity._access$1002_aroundBody78((IMAlbumPicturePreviewActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
  }
}
