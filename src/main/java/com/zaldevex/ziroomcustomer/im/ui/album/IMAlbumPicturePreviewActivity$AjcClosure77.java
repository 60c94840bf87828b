/*
 * Lets AspectJ around advice proceed into the _access$900 body, which takes a flag and two
 * integers.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure77
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure77(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots 1 to 3 hold boxed values that Conversions unboxes in order: a Boolean, then two
    // Integers. The join point sits last, in slot 4.
    IMAlbumPicturePreviewActivity._access$900_aroundBody76((IMAlbumPicturePreviewActivity)state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
