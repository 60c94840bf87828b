package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure49
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure49(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Forwards the stored activity and join point to the close body. Nothing is produced, so run
    // returns null to satisfy the Object signature.
    IMAlbumPicturePreviewActivity.closeActivity_aroundBody48((IMAlbumPicturePreviewActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
