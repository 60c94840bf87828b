/*
 * Lets AspectJ around advice proceed into the _lambda$setResult$3 body, which takes a Throwable
 * alongside the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure51
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure51(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The state layout is activity, then the Throwable, then the join point last; the casts fail
    // if advice reorders these slots.
    IMAlbumPicturePreviewActivity._lambda$setResult$3_aroundBody50((IMAlbumPicturePreviewActivity)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
