/*
 * Lets AspectJ around advice proceed into the activity's back-press body, using the arguments
 * stored when the closure was built.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure47
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure47(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body runs from the stored state, not the run argument; slot 0 is the activity and slot 1
    // the join point.
    IMAlbumPicturePreviewActivity.onActivityBackPressed_aroundBody46((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
