/*
 * Lets AspectJ around advice proceed into the _lambda$setResult$2 body, which receives a List
 * together with the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure53
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure53(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The raw List cast does not check element types, so a wrongly typed list only fails later,
    // inside the body.
    IMAlbumPicturePreviewActivity._lambda$setResult$2_aroundBody52((IMAlbumPicturePreviewActivity)state[0], (List)state[1], (JoinPoint)state[2]);
    return null;
  }
}
