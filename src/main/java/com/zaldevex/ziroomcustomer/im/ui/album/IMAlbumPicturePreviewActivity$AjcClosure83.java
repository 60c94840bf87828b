/*
 * Lets AspectJ around advice proceed into the _access$1102 body, which takes an int and returns an
 * int.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure83
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure83(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unboxes slot 1 for the int parameter and reboxes the int result, so advice sees an Integer.
    return Conversions.intObject(IMAlbumPicturePreviewActivity._access$1102_aroundBody82((IMAlbumPicturePreviewActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
  }
}
