package com.zaldevex.ziroomcustomer.im.ui.album;

import io.reactivex.ObservableEmitter;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure55
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure55(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 1 holds the emitter handed to the lambda, which pushes the JoinPoint to slot 2.
    IMAlbumPicturePreviewActivity._lambda$setResult$1_aroundBody54((IMAlbumPicturePreviewActivity)state[0], (ObservableEmitter)state[1], (JoinPoint)state[2]);
    return null;
  }
}
