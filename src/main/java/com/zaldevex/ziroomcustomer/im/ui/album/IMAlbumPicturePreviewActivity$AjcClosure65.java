/*
 * Lets AspectJ around advice proceed into the _access$300 body and passes its result back to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure65
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure65(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns the body's result unchanged; the run argument array is ignored in favour of the
    // stored state.
    return IMAlbumPicturePreviewActivity._access$300_aroundBody64((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
  }
}
