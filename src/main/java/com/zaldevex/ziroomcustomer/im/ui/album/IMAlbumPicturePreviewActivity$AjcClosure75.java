/*
 * Lets AspectJ around advice proceed into the _access$800 body, which receives a LocalMedia item
 * together with the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure75
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure75(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The state order is activity, media item, join point; a LocalMedia missing from slot 1 makes
    // the cast fail.
    IMAlbumPicturePreviewActivity._access$800_aroundBody74((IMAlbumPicturePreviewActivity)state[0], (LocalMedia)state[1], (JoinPoint)state[2]);
    return null;
  }
}
