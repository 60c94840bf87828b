/*
 * Lets AspectJ around advice proceed into the recycler view setup body of the activity, replaying
 * the stored activity and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure5
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Always returns null because the body it invokes is void.
    IMAlbumPicturePreviewActivity.initRecyclerView_aroundBody4((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
