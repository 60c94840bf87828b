/*
 * Lets AspectJ around advice proceed into the _access$100 body and passes its result back to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure61
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure61(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns whatever the body yields unchanged; the activity is read from slot 0 and the join
    // point from slot 1.
    return IMAlbumPicturePreviewActivity._access$100_aroundBody60((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
